package com.velsario.iksdk.device.capabilities.monitor.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.velsario.iksdk.core.capabilities.Capability

import app.strings2.StringTable

/**
 * A broadcast receiver that listens for changes in network connectivity and toggles the associated capabilities.
 *
 * @param manager The broadcast receiver manager that will handle the state change of capabilities.
 * @param capabilities An array of capabilities that will be toggled based on network state.
 */
class NetworkReceiver(private val manager: BroadcastReceiverManager, private val capabilities: Array<Capability>) : BroadcastReceiver() {

    /**
     * This is non-null from registerNetworkCallback until unregisterNetworkCallback. It is kept so
     * unregistering passes the same callback instance.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * The manager never passes this receiver to registerReceiver, so this method does nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Network changes are reported through [ConnectivityManager.NetworkCallback] instead
    }

    /**
     * Creates a [ConnectivityManager.NetworkCallback] to listen for network availability or loss of connection.
     *
     * @return A [ConnectivityManager.NetworkCallback] instance that listens for network state changes.
     */
    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        // Matching networks that are currently available.
        private val availableNetworks = mutableSetOf<Network>()

        // This is called once for each network that satisfies the request. Each one is
        // recorded as available.
        override fun onAvailable(network: Network) {
            availableNetworks.add(network)
            manager.toggle(true, capabilities)
        }

        // The capabilities are reported as disabled only when no matching network remains.
        override fun onLost(network: Network) {
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                manager.toggle(false, capabilities)
            }
        }
    }

    /**
     * Registers the network callback with the [ConnectivityManager] to start listening for network changes.
     *
     * @param context The context used to get the [ConnectivityManager].
     */
    @SuppressLint("MissingPermission")
    fun registerNetworkCallback(context: Context) {
        val cm = context.getSystemService(StringTable.get(65041)) as ConnectivityManager
        // A new callback is created on every call and replaces the stored one.
        networkCallback = createNetworkCallback()

        // Only networks with the internet capability trigger onAvailable or onLost.
        val nwRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        networkCallback?.let { cm.registerNetworkCallback(nwRequest, it) }
    }

    /**
     * Unregisters the network callback to stop listening for network changes.
     *
     * @param context The context used to get the [ConnectivityManager].
     */
    fun unregisterNetworkCallback(context: Context) {
        // When nothing is registered, only the field reset runs, so a second call does nothing.
        if (networkCallback != null) {
            val connMgr = context.applicationContext.getSystemService(StringTable.get(65044)) as ConnectivityManager
            networkCallback?.let { connMgr.unregisterNetworkCallback(it) }
        }
        // The field is cleared so a later call does not unregister the same callback again.
        networkCallback = null
    }

    /**
     * Checks whether the device is connected to a network.
     *
     * @param context The context used to check the network state.
     * @return True if connected to a network, false otherwise.
     */
    @Suppress("DEPRECATION")
    private fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(StringTable.get(65036)) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
