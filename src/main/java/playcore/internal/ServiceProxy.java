/*
 * Client-side proxy that writes each ServiceInterface call into a Parcel and sends it over the
 * wrapped binder. Both calls write the interface token, the name, the Bundle and the callback's
 * binder. They then transact one way, with code 2 for sendRequest and code 3 for sendCallback.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings2.StringTable;

public final class ServiceProxy extends BinderWrapper implements ServiceInterface {
    @Override
    public final void sendRequest(String name, Bundle bundle, Callback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(StringTable.get(67969));
        data.writeString(name);
        integrity.service.ParcelHelper.writeBundle(data, bundle);
        // The callback is sent as a binder so the service can call onResult or onError on it; it
        // must be a Binder-backed object, or the cast fails.
        data.writeStrongBinder((IBinder) callback);
        try {
            // FLAG_ONEWAY returns without waiting for the service, so there is no reply parcel and
            // results arrive only through the callback.
            this.binder.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }

    @Override
    public final void sendCallback(String name, Bundle bundle, Callback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(StringTable.get(67970));
        data.writeString(name);
        integrity.service.ParcelHelper.writeBundle(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        try {
            this.binder.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public ServiceProxy(IBinder remote) {
        super(remote);
    }
}
