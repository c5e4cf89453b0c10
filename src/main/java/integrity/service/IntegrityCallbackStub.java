/*
 * Receives callback transactions on a local binder and turns each one into a call on an abstract
 * method that subclasses implement. StubBinder.onTransact checks the interface token before the
 * code reaches dispatchTransaction.
 */
package integrity.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings2.StringTable;

public abstract class IntegrityCallbackStub extends StubBinder
    implements IntegrityCallback {

  public IntegrityCallbackStub() {
    // The sender's interface token must equal this descriptor, or enforceInterface in StubBinder
    // rejects the call.
    super(StringTable.get(35878));
  }

  @Override
  public final boolean dispatchTransaction(
      int code, Parcel data) throws RemoteException {
    Bundle bundle;
    // Code 2 is the token result, 3 the status result, 4 warm-up and 5 error; this order differs
    // from the order the methods are declared in.
    switch (code) {
      case 2:
        bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.enforceDataEnd(data);
        onTokenResult(bundle);
        break;
      case 3:
        bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.enforceDataEnd(data);
        onStatusResult(bundle);
        break;
      case 4:
        bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.enforceDataEnd(data);
        onWarmUpResult(bundle);
        break;
      case 5:
        bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.enforceDataEnd(data);
        onError(bundle);
        break;
      default:
        // Unknown codes return false, so the binder reports the transaction as unhandled.
        return false;
    }
    return true;
  }

  @Override
  public abstract void onTokenResult(Bundle bundle) throws RemoteException;

  @Override
  public abstract void onWarmUpResult(Bundle bundle) throws RemoteException;

  @Override
  public abstract void onStatusResult(Bundle bundle) throws RemoteException;

  @Override
  public abstract void onError(Bundle bundle) throws RemoteException;
}
