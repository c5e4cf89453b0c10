/*
 * Receives connectivity callbacks from the platform ConnectivityManager and forwards each one to a
 * single Listener as a NetworkStateOld value. Availability and loss are passed on directly.
 * Capability changes build a NetworkStatus from the transport type, telephony data and the
 * currently active network info. The Listener runs on whatever thread delivers the callback.
 */
package ik.emerge.velsario.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import ik.emerge.velsario.mvi.cleanarch.utils.getConnectivityManager
import ik.emerge.velsario.mvi.cleanarch.utils.getSimNetworkType
import ik.emerge.velsario.mvi.cleanarch.utils.getTelephonyManager
import ik.emerge.velsario.mvi.cleanarch.utils.phoneStatePermissionEnabled
import ik.emerge.velsario.network.data.NetworkStateOld
import ik.emerge.velsario.network.data.NetworkStatus
import app.strings2.StringTable

class IKNetworkCallBackService(
    val context: Context, val listener: Listener
) : ConnectivityManager.NetworkCallback() {
    interface Listener {
        fun onNetworkCallBackChanged(state: NetworkStateOld)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        listener.onNetworkCallBackChanged(NetworkStateOld.OnAvailable)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        listener.onNetworkCallBackChanged(NetworkStateOld.OnLost)
    }

    override fun onCapabilitiesChanged(
        network: Network, networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // A fresh NetworkStatus is built on each call, so any field not set below keeps its
        // NetworkStatus default.
        var networkDetail = NetworkStatus()

        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // The SIM network type is read only when phone-state permission is granted; otherwise
            // a fixed StringTable string takes its place.
            val networkType = if (context.phoneStatePermissionEnabled()) {
                context.getTelephonyManager().getSimNetworkType()
            } else {
                StringTable.a(62109)
            }
            // The operator name is read whether or not the permission check above passed.
            networkDetail.simOperator = context.getTelephonyManager().simOperatorName
            networkDetail.simNetworkType = networkType
            // These values come from the active network, which may not be the network this
            // callback is about; with no active network the type is null and isConnected is false.
            networkDetail.connectionType = context.getConnectivityManager().activeNetworkInfo?.typeName
            networkDetail.isConnected = context.getConnectivityManager().activeNetworkInfo?.isConnected ?: false
        }

        // This is not an else branch, so when both transports are present these values overwrite
        // the cellular ones. When neither transport is present, the status is sent with defaults
        // only.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkDetail.connectionType = context.getConnectivityManager().activeNetworkInfo?.typeName
            networkDetail.isConnected = context.getConnectivityManager().activeNetworkInfo?.isConnected ?: false
        }

        // Sent on every capability change, even when neither transport matched.
        listener.onNetworkCallBackChanged(NetworkStateOld.OnNetworkStatus(networkDetail))
    }
}
