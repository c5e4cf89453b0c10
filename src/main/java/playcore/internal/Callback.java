/*
 * Declares the two calls a remote side makes back, each carrying a Bundle: a result or an error.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface Callback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
    void onError(Bundle bundle) throws RemoteException;
}
