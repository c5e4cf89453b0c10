/*
 * Turns connectivity broadcasts into DialogActionListener calls. The constructor builds a
 * BroadcastReceiver, which the caller fetches with getReceiver and must register itself. On each
 * broadcast, the receiver reads the active network and maps its type to callback methods.
 */
package ik.emerge.velsario.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ui.dialog.DialogActionListener;
import app.strings2.StringTable;

@Deprecated
public final class NetworkChangeMonitor {

    /**
     * createReceiver assigns this field and replaces it on every call, so getReceiver returns
     * whichever receiver was built last.
     */
    public BroadcastReceiver receiver;

    public final DialogActionListener callback;

    public NetworkChangeMonitor(DialogActionListener callback) {
        this.callback = callback;
        this.createReceiver();
    }

    public void createReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Gets the system service through the application context, using a key from
                // StringTable. The cast throws if the service returned is not a
                // ConnectivityManager.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringTable.lookup(21168));
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                // If there is no active network, or its type is neither mobile nor Wi-Fi, the only
                // call is onDismiss.
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE || activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // Mobile calls onError and Wi-Fi calls onShow, and either is followed by
                        // onRetry. For example, a mobile broadcast yields onError, then onRetry.
                        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            callback.onError();
                        }

                        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            callback.onShow();
                        }
                        callback.onRetry();
                    } else {
                        callback.onDismiss();
                    }
                } else {
                    callback.onDismiss();
                }
            }
        };
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
