/*
 * Receives the platform's connection callbacks and moves the work onto the connector's handler
 * thread as ServiceConnectedTask or ServiceDisconnectedTask, so state changes keep their order
 * with queued calls.
 */
package integrity.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.strings2.StringTable;

public final class ServiceConnectionHandler implements ServiceConnection {

  public final IntegrityServiceConnector owner;

  public ServiceConnectionHandler(
      IntegrityServiceConnector owner) {
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(
      ComponentName name, IBinder binder) {

    owner.logger.logInfo(
        StringTable.get(32378), name);

    // These callbacks arrive on the main thread; posting keeps every change to connection state on
    // the thread that runs bindAndEnqueue.
    Runnable task = new ServiceConnectedTask(this, binder);
    owner.getHandler().post(task);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    owner.logger.logInfo(
        StringTable.get(32379), name);

    Runnable task = new ServiceDisconnectedTask(this);
    owner.getHandler().post(task);
  }
}
