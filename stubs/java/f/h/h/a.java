/* Stand-in for AndroidX's ContextCompat under its shortened name, handed to the framework. */
package f.h.h;

import android.content.Context;

public final class a {
  private a() {}

  /** A context on device-protected storage (the app calls it from Android N on). */
  public static Context a(Context context) {
    return context.createDeviceProtectedStorageContext();
  }
}
