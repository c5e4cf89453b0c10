/*
 * Declares two calls to the remote service, each passing a name, a Bundle and a Callback through
 * which the service answers.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceInterface extends IInterface {
    void sendRequest(String name, Bundle bundle, Callback callback) throws RemoteException;
    void sendCallback(String name, Bundle bundle, Callback callback) throws RemoteException;
}
