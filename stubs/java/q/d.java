/* Stand-in for Retrofit's Call under its shortened name. */
package q;

public interface d<T> {
  /** Runs the request in the background and reports to the callback on the main thread. */
  void a(f_2<T> callback);
}
