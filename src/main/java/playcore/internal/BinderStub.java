/*
 * Base for local Binder objects. onTransact checks each incoming call and passes it to
 * dispatchTransaction, which subclasses override to read the arguments and act on them.
 */
package playcore.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    // Handles an incoming call; subclasses override this.
    public boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
        throw null;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // A local object is its own binder.
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are offered to Binder first.
        if (code > 16777215) {
            // If Binder handles the system code itself, such as an interface query or a ping, the
            // call ends here; otherwise it still reaches dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller wrote a different interface token, so calls
            // meant for another interface are rejected.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data);
    }
}
