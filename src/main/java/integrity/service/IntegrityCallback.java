/*
 * Binder interface with four result callbacks, each taking a Bundle; IntegrityCallbackStub maps
 * incoming transaction codes 2 to 5 onto them.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityCallback extends IInterface {
  void onTokenResult(Bundle bundle) throws RemoteException;

  void onWarmUpResult(Bundle bundle) throws RemoteException;

  void onStatusResult(Bundle bundle) throws RemoteException;

  void onError(Bundle bundle) throws RemoteException;
}
