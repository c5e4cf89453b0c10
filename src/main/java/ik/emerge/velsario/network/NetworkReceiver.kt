/*
 * Turns connectivity broadcasts into NetworkData values for a NetWorkStateListener. Call register
 * to start receiving through the stored context and unRegister to stop. For each matching intent,
 * onReceive reads the active network and reports its type and connected flag.
 */
package ik.emerge.velsario.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import ik.emerge.velsario.mvi.cleanarch.utils.getConnectivityManager
import ik.emerge.velsario.network.data.NetworkData
import ik.emerge.velsario.network.data.NetworkType
import app.strings2.StringTable

class NetworkReceiver(
    private val context: Context,
    private val networkListener: NetWorkStateListener
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent, or an intent with any other action, is ignored.
        if (intent?.action == StringTable.a(44908)) {
            val networkInfo = context.getConnectivityManager().activeNetworkInfo

            // No active network is reported as airplane mode and not connected.
            if (networkInfo == null) {
                networkListener.onNetworkStateChange(
                    NetworkData(
                        NetworkType.AIRPLANE_MODE, isConnected = false
                    )
                )
                return
            }

            // Only the mobile type maps to MOBILE_DATA; every other type is reported as WIFI.
            val networkType = when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE_DATA
                else -> NetworkType.WIFI
            }

            // The same type is reported either way; only the connected flag differs.
            if (networkInfo.isConnected) {
                networkListener.onNetworkStateChange(
                    NetworkData(
                        networkType, isConnected = true
                    )
                )
            } else {
                networkListener.onNetworkStateChange(
                    NetworkData(
                        networkType, isConnected = false
                    )
                )
            }

        }
    }

    /**
     * Registers this receiver on the stored context, not on the context later passed to onReceive.
     */
    fun register() {
        val intentFilter = IntentFilter().apply {
            addAction(StringTable.a(44909))
        }
        context.registerReceiver(this, intentFilter)
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException if this receiver is not currently
     * registered.
     */
    fun unRegister() {
        context.unregisterReceiver(this)
    }

    interface NetWorkStateListener {
        fun onNetworkStateChange(networkData: NetworkData)
    }
}
