/*
 * Base for a local TokenService, plus asInterface: a null binder stays null, an in-process object
 * attached under the matching descriptor is returned directly, and any other binder is wrapped in
 * a TokenServiceProxy.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings2.StringTable;

public abstract class TokenServiceStub extends StubBinder implements TokenService {
  protected TokenServiceStub() {
    super(null);
  }

  public static TokenService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    String token = StringTable.get(35671);

    IInterface localInterface = binder.queryLocalInterface(token);

    if (localInterface instanceof TokenService) {
      return (TokenService) localInterface;
    }

    return new TokenServiceProxy(binder, token);
  }

  @Override
  public abstract void requestToken(Bundle bundle, IntegrityCallback callback)
      throws RemoteException;
}
