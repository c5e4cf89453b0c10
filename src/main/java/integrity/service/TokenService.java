/*
 * Binder interface with one token request whose result comes back later on an IntegrityCallback.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TokenService extends IInterface {

  void requestToken(Bundle bundle, IntegrityCallback callback) throws RemoteException;
}
