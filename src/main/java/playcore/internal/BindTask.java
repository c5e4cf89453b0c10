/*
 * Runs on the client's handler thread to register a caller's task and then send its request
 * through the client. Under the client's lock, it records the task source as pending and arranges
 * for its removal once that task completes. It then counts one more user of the binding and hands
 * the request to runOrBind.
 */
package playcore.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.strings2.StringTable;

public final class BindTask extends TaskRunnable {
    public final RemoteServiceClient client;
    public final TaskCompletionSource taskSource;
    public final TaskRunnable request;

    public BindTask(RemoteServiceClient client, TaskCompletionSource completionSource, TaskCompletionSource taskSource, TaskRunnable request) {
        super(completionSource);
        this.client = client;
        this.taskSource = taskSource;
        this.request = request;
    }

    @Override // playcore.internal.TaskRunnable
    public final void doWork() {
        synchronized (this.client.lock) {
            TaskCompletionSource source = this.taskSource;
            this.client.pendingTasks.add(source);
            // Removes the source from pendingTasks when its task finishes, so the set holds only
            // unfinished work.
            source.getTask().addOnCompleteListener(new OnCompleteRemover(this.client, source));

            // getAndIncrement returns the old count, so the message is logged only when another
            // user was already counted.
            if (this.client.refCount.getAndIncrement() > 0) {
                this.client.logger.info(StringTable.get(68543));
            }

            RemoteServiceClient.runOrBind(this.client, this.request);
        }
    }
}
