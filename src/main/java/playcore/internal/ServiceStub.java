/*
 * Service-side base for ServiceInterface; asInterface turns a binder into an object callers can
 * use through that interface.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings2.StringTable;

public abstract class ServiceStub extends BinderStub implements ServiceInterface {
    public static ServiceInterface asInterface(IBinder remote) {
        if (remote == null) {
            return null;
        }
        // A binder from this process returns its local object directly; a remote one is wrapped in
        // a ServiceProxy.
        IInterface iface = remote.queryLocalInterface(StringTable.get(67989));
        return iface instanceof ServiceInterface ? (ServiceInterface) iface : new ServiceProxy(remote);
    }

    @Override
    public abstract void sendRequest(String name, Bundle bundle, Callback callback) throws RemoteException;

    @Override
    public abstract void sendCallback(String name, Bundle bundle, Callback callback) throws RemoteException;
}
