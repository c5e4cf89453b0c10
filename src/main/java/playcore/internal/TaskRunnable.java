/*
 * Runnable base that reports failures from doWork to an optional completion source instead of
 * letting them propagate.
 */
package playcore.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
  public final TaskCompletionSource completionSource;

  public abstract void doWork();

  public final void failWith(Exception exception) {
    TaskCompletionSource source = this.completionSource;
    // A runnable built without a source ignores failures.
    if (source != null) {
      // Does nothing if the task has already finished.
      source.trySetException(exception);
    }
  }

  @Override
  public final void run() {
    try {
      doWork();
    } catch (Exception exception) {
      // Only Exception is caught; an Error thrown by doWork still escapes run.
      failWith(exception);
    }
  }

  public TaskRunnable(TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  public TaskRunnable() {
    this(null);
  }
}
