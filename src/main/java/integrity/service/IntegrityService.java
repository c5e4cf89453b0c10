/*
 * Binder interface for requesting a token or a warm-up; results arrive later on the supplied
 * IntegrityCallback.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityService extends IInterface {
  void requestIntegrityToken(
      Bundle bundle, IntegrityCallback callback)
      throws RemoteException;

  void warmUp(Bundle bundle, IntegrityCallback callback)
      throws RemoteException;
}
