/* Stand-in for the app's default SharedPreferences provider under its shortened name. */
package g.g.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class d {
  private d() {}

  public static SharedPreferences a(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }
}
