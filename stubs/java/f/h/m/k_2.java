/* Stand-in for AndroidX's UserManagerCompat under its shortened name, handed to the framework. */
package f.h.m;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class k_2 {
  private k_2() {}

  /** Whether the user's storage is unlocked; always so before Android N. */
  public static boolean a(Context context) {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        || context.getSystemService(UserManager.class).isUserUnlocked();
  }
}
