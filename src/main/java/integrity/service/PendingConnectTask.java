/*
 * Runs on the connector's handler thread to register a call's completion source, count one more
 * use and hand the inner task to bindAndEnqueue.
 */
package integrity.service;

import app.strings2.StringTable;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingConnectTask extends TaskRunnable {

  public final IntegrityServiceConnector service;
  public final TaskCompletionSource source;
  public final TaskRunnable inner;

  public PendingConnectTask(
      IntegrityServiceConnector service,
      TaskCompletionSource completer,
      TaskCompletionSource source,
      TaskRunnable inner) {
    super(completer);
    this.service = service;
    this.source = source;
    this.inner = inner;
  }

  @Override
  public final void doWork() {
    synchronized (service.lock) {
      service.pendingSources.add(source);
      // The listener removes the source when the call finishes, so a later failPending skips calls
      // that have already completed.
      source.getTask().addOnCompleteListener(
          new TaskCleanupListener(service, source));

      // A previous count above zero means the connection is already in use, and that case is only
      // logged.
      int prev = service.bindCount.getAndIncrement();
      if (prev > 0) {
        service.logger.logInfo(
            StringTable.get(55201));
      }

      IntegrityServiceConnector.bindAndEnqueue(service, inner);
    }
  }
}
