/*
 * Turns Android connectivity callbacks into a cold Flow of NetworkStatus values. Each collection
 * gets the system ConnectivityManager and registers a callback for internet-capable, validated
 * Wi-Fi or cellular networks. On every callback event it rescans all known networks through
 * mapNetworkStatus, which sets four flags: Wi-Fi present, Wi-Fi validated, cellular present and
 * cellular validated. determineNetworkStatus and its three helpers reduce those flags to one
 * status. Consecutive equal statuses are dropped, and the callback is unregistered when the
 * collector stops.
 */
package com.velsario.iksdk.android.common.network.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.velsario.iksdk.core.network.model.NetworkStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class DefaultNetworkRepository(private val context: Context) : NetworkRepository {

    /**
     * Each collector runs this block separately, so two collectors register two callbacks. trySend
     * does not suspend, so it can be called from the callback methods; its result is ignored.
     */
    override fun observeNetworkStatus(): Flow<NetworkStatus> = callbackFlow {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        // With no ConnectivityManager the flow emits UnAvailable once and completes. close() must
        // come before returning, since callbackFlow fails if its block ends without the channel
        // being closed or awaitClose being called.
        if (connectivityManager == null) {
            trySend(NetworkStatus.UnAvailable)
            close()
            return@callbackFlow
        }

        // All three events ignore the network argument and rescan every network, so a change on
        // one network yields a status that reflects all of them.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(mapNetworkStatus(connectivityManager))
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                trySend(mapNetworkStatus(connectivityManager))
            }

            override fun onLost(network: Network) {
                trySend(mapNetworkStatus(connectivityManager))
            }
        }

        val request = getRequest()
        connectivityManager.registerNetworkCallback(request, callback)

        // Emits the current status right away, because the callback may not fire if nothing
        // changes after registration.
        trySend(mapNetworkStatus(connectivityManager))

        // Runs when the collector cancels or the flow closes, so the callback does not outlive
        // collection.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.distinctUntilChanged()

    private fun getRequest(): NetworkRequest {
        return NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    internal fun mapNetworkStatus(connectivityManager: ConnectivityManager): NetworkStatus {
        var isWifiConnected = false
        var isWifiHasInternet = false
        var isMobileConnected = false
        var isMobileHasInternet = false

        val allNetworks = connectivityManager.allNetworks
        for (network in allNetworks) {
            // Networks whose capabilities are unavailable are skipped and count as neither
            // transport.
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: continue
            when {
                // A network reporting both transports counts only as Wi-Fi, because the when takes
                // the first matching branch.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    isWifiConnected = true
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        isWifiHasInternet = true
                    }
                }

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    isMobileConnected = true
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        isMobileHasInternet = true
                    }
                }
            }
        }

        return determineNetworkStatus(isWifiConnected, isWifiHasInternet, isMobileConnected, isMobileHasInternet)
    }

    private fun determineNetworkStatus(
        isWifiConnected: Boolean,
        isWifiHasInternet: Boolean,
        isMobileConnected: Boolean,
        isMobileHasInternet: Boolean,
    ): NetworkStatus {
        // Example: an unvalidated Wi-Fi network plus a validated cellular one sets
        // isWifiConnected, isMobileConnected and isMobileHasInternet, so the fourth branch calls
        // getCombinedStatus and returns WifiNoInternetMobileConnected.
        return when {
            !isWifiConnected && !isMobileConnected -> NetworkStatus.NotConnected
            isWifiConnected && !isMobileConnected -> getWifiStatus(isWifiHasInternet)
            !isWifiConnected && isMobileConnected -> getMobileStatus(isMobileHasInternet)
            isWifiConnected && isMobileConnected -> getCombinedStatus(isWifiHasInternet, isMobileHasInternet)
            else -> NetworkStatus.UnAvailable
        }
    }

    private fun getCombinedStatus(isWifiHasInternet: Boolean, isMobileHasInternet: Boolean) = when {
        isWifiHasInternet && isMobileHasInternet -> NetworkStatus.WifiAndMobileConnected
        isWifiHasInternet -> NetworkStatus.WifiConnectedMobileNoInternet
        isMobileHasInternet -> NetworkStatus.WifiNoInternetMobileConnected
        else -> NetworkStatus.WifiAndMobileNoInternet
    }

    private fun getMobileStatus(isMobileHasInternet: Boolean) = when {
        isMobileHasInternet -> NetworkStatus.MobileConnected
        else -> NetworkStatus.MobileConnectedNoInternet
    }

    private fun getWifiStatus(isWifiHasInternet: Boolean) = when {
        isWifiHasInternet -> NetworkStatus.WifiConnected
        else -> NetworkStatus.WifiConnectedNoInternet
    }
}
