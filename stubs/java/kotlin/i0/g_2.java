/* Stand-in for Kotlin's strings under their shortened name: replace, handed to kotlin-stdlib. */
package kotlin.i0;

import kotlin.text.StringsKt;

public final class g_2 {
  private g_2() {}

  /** replace with Kotlin's default mask: bit 4 leaves ignoreCase at its default, false. */
  public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int defaults, Object marker) {
    return StringsKt.replace(text, oldValue, newValue, (defaults & 4) == 0 && ignoreCase);
  }
}
