/* Stand-in for Kotlin's DefaultConstructorMarker under its shortened name: it only marks a constructor. */
package kotlin.b0.d;

public final class h_2 {
  private h_2() {}
}
