/* Stand-in for AndroidX's JobIntentService under its shortened name, on the framework's IntentService:
 * queued intents are handled off the main thread, one at a time. */
package androidx.core.app;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class h_2 extends IntentService {
  public h_2() {
    super("JobIntentService");
  }

  /** Queues the work for the service class; the job id has no use on IntentService. */
  public static void a(Context context, Class<?> cls, int jobId, Intent work) {
    context.startService(work.setComponent(new ComponentName(context, cls)));
  }

  protected abstract void a(Intent intent);

  @Override
  protected final void onHandleIntent(Intent intent) {
    a(intent);
  }
}
