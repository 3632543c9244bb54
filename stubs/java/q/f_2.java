/* Stand-in for Retrofit's Callback under its shortened name. */
package q;

public interface f_2<T> {
  void a(d<T> call, Throwable error);

  void a(d<T> call, t<T> response);
}
