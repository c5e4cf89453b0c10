/*
 * Handles a lost connection on the handler thread: it unlinks the death recipient and clears the
 * service and the bind flag, but keeps the binding itself.
 */
package integrity.service;

import android.os.IBinder;

import app.strings2.StringTable;

public final class ServiceDisconnectedTask extends TaskRunnable {

  public final ServiceConnectionHandler connection;

  public ServiceDisconnectedTask(
      ServiceConnectionHandler connection) {
    this.connection = connection;
  }

  @Override
  public final void doWork() {
    IntegrityServiceConnector owner = connection.owner;

    owner.logger.logInfo(StringTable.get(65437));

    IBinder binder = owner.service.asBinder();
    binder.unlinkToDeath(owner.deathRecipient, 0);
    // With service null and bound false, the next bindAndEnqueue starts a fresh bind.
    owner.service = null;
    owner.bound = false;
  }
}
