/*
 * Completion listener that removes one task source from its client's pending set once the task
 * finishes, whether it succeeded, failed or was cancelled.
 */
package playcore.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OnCompleteRemover implements OnCompleteListener {
    public final RemoteServiceClient owner;
    public final TaskCompletionSource source;

    public OnCompleteRemover(RemoteServiceClient owner, TaskCompletionSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        RemoteServiceClient owner = this.owner;
        Object lock = owner.lock;
        TaskCompletionSource source = this.source;
        // The client lock guards pendingTasks, which BindTask adds to and failPendingTasks clears
        // while holding the same lock.
        synchronized (lock) {
            owner.pendingTasks.remove(source);
        }
    }
}
