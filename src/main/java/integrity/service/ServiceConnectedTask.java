/*
 * Runs on the handler thread once a connection arrives. It converts the binder into the service
 * interface, links the death recipient, clears the bind-in-progress flag and runs every queued
 * task.
 */
package integrity.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings2.StringTable;

import java.util.Iterator;

public final class ServiceConnectedTask extends TaskRunnable {

  public final ServiceConnectionHandler connection;

  public final IBinder binder;

  public ServiceConnectedTask(
      ServiceConnectionHandler connection,
      IBinder binder) {
    this.connection = connection;
    this.binder = binder;
  }

  @Override
  public final void doWork() {
    IntegrityServiceConnector owner = connection.owner;
    owner.service = (IInterface) owner.binderConverter.asInterface(binder);

    owner.logger.logInfo(StringTable.get(61043));

    try {
      owner.service.asBinder().linkToDeath(
          owner.deathRecipient, 0);
    } catch (RemoteException e) {
      String msg = StringTable.get(61044);
      owner.logger.logErrorWithCause(e, msg);
    }

    // Cleared before the queue is drained, so bindAndEnqueue now sees a connected service and runs
    // new tasks directly.
    owner.bound = false;

    Iterator iter = owner.pendingTasks.iterator();
    while (iter.hasNext()) {
      Runnable task = (Runnable) iter.next();
      task.run();
    }
    owner.pendingTasks.clear();
  }
}
