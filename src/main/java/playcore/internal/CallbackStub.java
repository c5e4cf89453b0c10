/*
 * Receives Callback calls on the local side. Transaction code 2 is read as onResult and code 3 as
 * onError, each carrying one Bundle read from the parcel. Subclasses supply the two handlers.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings2.StringTable;

public abstract class CallbackStub extends BinderStub implements Callback {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
        Bundle bundle;

        switch (code) {
            default:
                // Unknown codes return false, so Binder reports the transaction as not handled.
                return false;
            case 2:
                bundle = (Bundle) integrity.service.ParcelHelper.readParcelable(data, Bundle.CREATOR);
                integrity.service.ParcelHelper.enforceDataEnd(data);

                onResult(bundle);

                return true;
            case 3:
                bundle = (Bundle) integrity.service.ParcelHelper.readParcelable(data, Bundle.CREATOR);
                integrity.service.ParcelHelper.enforceDataEnd(data);

                onError(bundle);

                return true;
        }
    }

    @Override
    public abstract void onResult(Bundle bundle) throws RemoteException;

    @Override
    public abstract void onError(Bundle bundle) throws RemoteException;

    public CallbackStub() {
        // Registers this object under the interface descriptor, so local queries find it and the
        // enforceInterface check in onTransact matches callers' tokens.
        this.attachInterface(this, StringTable.get(68047));
    }
}
