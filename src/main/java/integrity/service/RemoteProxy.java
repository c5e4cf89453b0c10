/*
 * Base for client proxies: holds the remote binder and its descriptor and sends one-way
 * transactions.
 */
package integrity.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

  public final IBinder binder;

  public final String descriptor;

  public RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  // One-way transaction; the parcel is always recycled.
  public final void transactAndRecycle(int code, Parcel data)
      throws RemoteException {

    try {
      // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the remote side and
      // no reply parcel is needed.
      binder.transact(code, data, null, 1);
    } finally {
      data.recycle();
    }
  }
}
