/* Stand-in for Google Play services' Tasks under its shortened name. */
package g.d.b.d.f;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
  private l_2() {}

  /** A task already done with the value. */
  public static <T> i_2<T> a(T value) {
    i_2<T> task = new i_2<>(() -> value);
    task.run();
    return task;
  }

  /** A task that runs the work on the executor. */
  public static <T> i_2<T> a(Executor executor, Callable<T> work) {
    i_2<T> task = new i_2<>(work);
    executor.execute(task);
    return task;
  }
}
