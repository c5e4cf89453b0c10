/*
 * Receives bind and unbind events for a RemoteServiceClient. Each callback logs the component name
 * and then posts a task to the client's handler thread. The client's state is therefore changed on
 * that thread rather than on the thread that delivers the event.
 */
package playcore.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.strings2.StringTable;

public final class BinderConnection implements ServiceConnection {
    public final RemoteServiceClient owner;

    public BinderConnection(RemoteServiceClient owner) {
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        RemoteServiceClient client = this.owner;
        Logger2 logger = client.logger;
        String message = StringTable.get(16047);
        logger.info(message, new Object[]{componentName});
        // The binder is carried into the posted task and is handled later on the handler thread
        // shared under the client's tag.
        client.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        RemoteServiceClient client = this.owner;
        Logger2 logger = client.logger;
        String message = StringTable.get(16048);
        logger.info(message, new Object[]{componentName});
        client.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
