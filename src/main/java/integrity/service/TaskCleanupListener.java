/*
 * Removes a finished call's completion source from the connector's pending set under the connector
 * lock, whatever the outcome, so failPending skips calls that have already completed.
 */
package integrity.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCleanupListener
    implements OnCompleteListener {

  public final IntegrityServiceConnector owner;

  public final TaskCompletionSource completer;

  public TaskCleanupListener(
      IntegrityServiceConnector owner,
      TaskCompletionSource completer) {
    this.owner = owner;
    this.completer = completer;
  }

  @Override
  public final void onComplete(Task task) {
    synchronized (owner.lock) {
      owner.pendingSources.remove(completer);
    }
  }
}
