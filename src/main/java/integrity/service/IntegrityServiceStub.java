/*
 * Base for a local IntegrityService implementation, plus asInterface, which maps a binder to an
 * IntegrityService.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings2.StringTable;

public abstract class IntegrityServiceStub extends StubBinder
    implements IntegrityService {

  protected IntegrityServiceStub() {
    super(null);
  }

  public static IntegrityService asInterface(IBinder binder) {
    if (binder == null) {
      // A null binder gives a null service.
      return null;
    }

    String token = StringTable.get(35477);

    // queryLocalInterface returns an attached object only when its descriptor equals token; in
    // every other case calls go through an IntegrityServiceProxy.
    IInterface localInterface = binder.queryLocalInterface(token);

    if (localInterface instanceof IntegrityService) {
      return (IntegrityService) localInterface;
    }

    return new IntegrityServiceProxy(binder, token);
  }

  @Override
  public abstract void warmUp(Bundle bundle, IntegrityCallback callback)
      throws RemoteException;

  @Override
  public abstract void requestIntegrityToken(Bundle bundle, IntegrityCallback callback)
      throws RemoteException;
}
