/* Stand-in for Retrofit's Response under its shortened name. */
package q;

public final class t<T> {
  private final T body;

  t(T body) {
    this.body = body;
  }

  /** The body read by the converter, or null when the status was not 2xx. */
  public T a() {
    return body;
  }
}
