/*
 * Turns connectivity broadcasts into calls on an IMonitorInternetConnection listener. The
 * constructor stores the listener and builds the receiver at once, so getBroadcastReceiver returns
 * a ready object right after construction; registering that object for broadcasts is left to the
 * caller. On each broadcast the receiver reads the active network and sorts it into a case. Wifi
 * and mobile each fire their own callback and then onConnectedToInternet, while any other type, or
 * no active network, fires onDisconnected.
 */
package ik.emerge.velsario.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ik.emerge.velsario.toolbox.IMonitorInternetConnection;

import app.strings2.StringTable;

@Deprecated
public class MonitorInternetConnect {

    private BroadcastReceiver broadcastReceiver;
    private IMonitorInternetConnection monitorInternetConnection;

    public MonitorInternetConnect(IMonitorInternetConnection monitorInternetConnection) {
        this.monitorInternetConnection = monitorInternetConnection;
        createBroadcastReceiver();
    }

    /*
     * @return - returns a broadcast receiver that will be used to monitor the internet
     */
    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    /*
     * Creates a broadcast receiver
     */
    public void createBroadcastReceiver() {
        // Calling this again replaces the stored receiver; an earlier receiver that is already
        // registered keeps calling the listener but is no longer returned by getBroadcastReceiver.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The lookup goes through the application context, with the service name taken
                // from StringTable, and the result is cast to ConnectivityManager.
                final ConnectivityManager in =
                        (ConnectivityManager) context.getApplicationContext().getSystemService(StringTable.lookup(22511));
                NetworkInfo activeNetwork = in.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                            || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                            monitorInternetConnection.onMobileData();
                        }
                        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                            monitorInternetConnection.onWifiConnected();
                        }
                        // Reached only for wifi or mobile; for example, a wifi network gives
                        // onWifiConnected followed by onConnectedToInternet.
                        monitorInternetConnection.onConnectedToInternet();
                    } else {
                        // An active network that is neither wifi nor mobile, such as ethernet, is
                        // reported as disconnected.
                        monitorInternetConnection.onDisconnected();
                    }
                } else {
                    monitorInternetConnection.onDisconnected();
                }
            }
        };

    }
}
