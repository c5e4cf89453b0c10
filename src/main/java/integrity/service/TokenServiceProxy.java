/*
 * Client proxy for TokenService that writes the interface token, the request bundle and the
 * callback binder, then sends them one-way.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TokenServiceProxy extends RemoteProxy implements TokenService {

  public TokenServiceProxy(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  @Override
  public final void requestToken(Bundle bundle, IntegrityCallback callback)
      throws RemoteException {

    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    ParcelHelper.writeBundle(data, bundle);
    data.writeStrongBinder((IBinder) callback);

    // Code 2 must match the code the service side dispatches for requestToken.
    transactAndRecycle(2, data);
  }
}
