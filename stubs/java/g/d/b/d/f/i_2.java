/* Stand-in for Google Play services' Task under its shortened name: a future of T. */
package g.d.b.d.f;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class i_2<T> extends FutureTask<T> {
  i_2(Callable<T> work) {
    super(work);
  }
}
