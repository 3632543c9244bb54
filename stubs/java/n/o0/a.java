/* Stand-in for OkHttp's HttpLoggingInterceptor and its Level under their shortened names: it keeps the
 * level it is given; the app never adds it to a client. */
package n.o0;

public final class a {
  private a_2 level;

  public void a(a_2 level) {
    this.level = level;
  }

  public enum a_2 {
    BODY
  }
}
