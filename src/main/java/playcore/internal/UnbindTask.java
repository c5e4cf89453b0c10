/*
 * Runs on the handler thread to release one use of a client's binding. When the last use goes, it
 * unbinds and fails the pending tasks.
 */
package playcore.internal;

import app.strings2.StringTable;

public final class UnbindTask extends TaskRunnable {
    public final RemoteServiceClient owner;

    public UnbindTask(RemoteServiceClient owner) {
        this.owner = owner;
    }

    @Override // playcore.internal.TaskRunnable
    public final void doWork() {
        synchronized (this.owner.lock) {
            // Example: a count of 2 becomes 1 and only logs. A count of 1 becomes 0, and a count
            // of 0 stays 0; both of those cases lead to unbinding.
            if (this.owner.refCount.get() > 0 && this.owner.refCount.decrementAndGet() > 0) {
                this.owner.logger.info(StringTable.get(68612));
            } else {
                if (owner.service != null) {
                    owner.logger.info(StringTable.get(68613));
                    owner.context.unbindService(owner.connection);
                    owner.bound = false;
                    owner.service = null;
                    owner.connection = null;
                }

                // Runs even when no service is held, so waiting tasks are failed once no user
                // remains.
                owner.failPendingTasks();
            }
        }
    }
}
