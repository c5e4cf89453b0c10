/*
 * Base for local binder objects: attaches itself under a descriptor, checks the interface token on
 * incoming user transactions and hands them to dispatchTransaction.
 */
package integrity.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBinder extends Binder implements IInterface {

  public StubBinder(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public boolean dispatchTransaction(
      int code, Parcel data) throws RemoteException {
    throw null;
  }

  // Codes above the user range go to the base Binder handling first.
  @Override
  public final boolean onTransact(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {

    // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes up to it must carry the descriptor token,
    // or enforceInterface throws SecurityException.
    if (code <= 16777215) {
      data.enforceInterface(getInterfaceDescriptor());

    } else if (super.onTransact(code, data, reply, flags)) {
      return true;
    }

    // System codes that Binder's own handling leaves unhandled also fall through to
    // dispatchTransaction.
    return dispatchTransaction(code, data);
  }
}
