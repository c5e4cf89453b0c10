/*
 * Base for handler-thread work: run calls doWork and passes any Exception it throws to the
 * optional completion source instead of letting it reach the thread.
 */
package integrity.service;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

  public final TaskCompletionSource completer;

  public TaskRunnable() {
    completer = null;
  }

  public TaskRunnable(TaskCompletionSource completer) {
    this.completer = completer;
  }

  public void setError(Exception e) {
    // A task built without a completer discards the error.
    if (completer != null) {
      completer.trySetException(e);
    }
  }

  public abstract void doWork();

  @Override
  public final void run() {
    try {
      doWork();
    } catch (Exception e) {
      setError(e);
    }
  }
}
