/*
 * Client-side proxy that writes a request bundle and a callback binder into a parcel and sends it
 * one-way over the remote binder.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy extends RemoteProxy
    implements IntegrityService {

  public IntegrityServiceProxy(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  @Override
  public final void requestIntegrityToken(Bundle bundle, IntegrityCallback callback)
      throws RemoteException {

    Parcel data = Parcel.obtain();
    // The interface token comes first so the receiving stub's enforceInterface accepts the parcel.
    data.writeInterfaceToken(descriptor);
    ParcelHelper.writeBundle(data, bundle);
    data.writeStrongBinder((IBinder) callback);

    // Code 2 is the token request and code 3 the warm-up; both must match the codes the service
    // side dispatches on.
    transactAndRecycle(2, data);
  }

  @Override
  public final void warmUp(Bundle bundle, IntegrityCallback callback)
      throws RemoteException {

    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    ParcelHelper.writeBundle(data, bundle);
    data.writeStrongBinder((IBinder) callback);

    transactAndRecycle(3, data);
  }
}
