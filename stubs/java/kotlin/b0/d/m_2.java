/* Stand-in for Kotlin's Intrinsics under its shortened name: the null checks, handed to kotlin-stdlib. */
package kotlin.b0.d;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
  private m_2() {}

  public static void a(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void b(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void c(Object value, String parameterName) {
    Intrinsics.checkNotNullParameter(value, parameterName);
  }
}
