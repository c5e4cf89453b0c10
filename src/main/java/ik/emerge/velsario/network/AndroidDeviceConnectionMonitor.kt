/*
 * Tracks whether the device has a validated internet connection over Wi-Fi or cellular and
 * publishes it as a shared flow of Resource<ConnectionState>. A channelFlow producer stores its
 * ProducerScope in the channel field and keeps running in the given scope, which it shares with
 * the network callback registered at construction. The callback keeps a set of matching networks
 * and, only when that set goes from empty to non-empty or back, launches an APN check in that
 * producer scope. The check emits a freshly queried state, so collectors get an update only after
 * each transition and its check. Callers can also read a synchronous snapshot that queries
 * ConnectivityManager directly.
 */
package ik.emerge.velsario.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import app.connector.ContextPair
import ik.emerge.velsario.network.data.NetworkType
import app.state.ConnectionState
import app.strings2.StringTable

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.device.sim.apn.data.APNCheckState
import com.velsario.iksdk.device.sim.apn.data.toApnCheckState
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class AndroidDeviceConnectionMonitor(
    private val connectivityManager: ConnectivityManager,
    private val simConfigurationUtils: SimConfigurationUtils,
    private val logApnCorrectionUtils: LogApnCorrectionUtils,
    contextPair: ContextPair,
    scope: CoroutineScope
) : NetworkStateSource {

    /**
     * Networks reported available by the callback and not yet lost; only its emptiness is used, as
     * the online flag.
     */
    private val activeNetworks = mutableSetOf<Network>()

    /**
     * Last online value from the set, so repeated callbacks for several networks trigger at most
     * one check per transition.
     */
    private var wasOnline = false

    /**
     * Null until the producer starts; callbacks arriving before then update state but launch no
     * check.
     */
    private var channel: ProducerScope<Resource<ConnectionState>>? = null

    /**
     * Eager sharing starts the producer at once, and replay 0 means a collector only sees
     * emissions made after it subscribes.
     */
    private val sharedState: SharedFlow<Resource<ConnectionState>> = channelFlow {
        this@AndroidDeviceConnectionMonitor.channel = this
        trySend(Resource.success(currentState()))
        // Runs when the producer is cancelled, for example when the scope ends, and detaches the
        // callback from ConnectivityManager.
        awaitClose {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
                Log.e(StringTable.decode(37361), StringTable.decode(37362), e)
            }
        }
    }
        .flowOn(contextPair.primaryContext)
        .shareIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = 0
        )

    /**
     * Callbacks arrive on a ConnectivityManager thread and only hand work to the producer scope
     * via launch.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Example: Wi-Fi then cellular become available; the first call grows the set to 1 and
            // launches a check, and the second grows it to 2 with no change, so nothing is
            // launched.
            activeNetworks.add(network)

            val online = hasActiveNetworks()
            if (online != wasOnline) {
                if (online)
                    channel?.launch {
                        runAPNCheck(true)
                    }
                wasOnline = online
            }
        }

        // Losing one of two networks leaves the set non-empty, so a check runs only when the last
        // one is lost.
        override fun onLost(network: Network) {
            super.onLost(network)
            activeNetworks.remove(network)

            val online = hasActiveNetworks()
            if (online != wasOnline) {
                if (!online)
                    channel?.launch {
                        runAPNCheck(false)
                    }
                wasOnline = online
            }
        }
    }

    private fun hasActiveNetworks(): Boolean {
        return activeNetworks.isNotEmpty()
    }

    /**
     * Runs after the property initializers above, so networkCallback already exists when it is
     * registered.
     */
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()

                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            networkCallback
        )
    }

    /**
     * Built from a fresh ConnectivityManager query, not from the tracked set.
     */
    override fun getCurrentResource(): Resource<ConnectionState> {
        return Resource.success(currentState())
    }

    override fun observeResource(): Flow<Resource<ConnectionState>> {
        return sharedState
    }

    private fun currentState(): ConnectionState {
        val network = connectivityManager.activeNetwork
        val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null

        // Unlike the registered request, Ethernet also counts as online here.
        val online = capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

        currentNetworkType()

        return ConnectionState(online = online, networkType = currentNetworkType(), error = null)
    }

   /**
    * Wi-Fi is tested first, so a network reporting both transports counts as WIFI; Ethernet maps
    * to UNKNOWN.
    */
   private fun currentNetworkType(): NetworkType {
        val network = connectivityManager.activeNetwork
        val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null

        return if (capabilities != null) {
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                else -> NetworkType.UNKNOWN
            }
        } else {
            NetworkType.UNKNOWN
        }
    }

    // Checks the SIM APN setup (skipped on Wi-Fi), logs the outcome and pushes an updated state to collectors.
    private suspend fun runAPNCheck(online: Boolean) {
        // On Wi-Fi the SIM utilities are not called and the result is NA.
        val apnCheckState: APNCheckState = if (currentNetworkType() == NetworkType.WIFI)
            APNCheckState.NA
        else
            simConfigurationUtils.configureSimIfWithinWindow().fold(
                onSuccess = { it.first },
                onFailure = { it.toApnCheckState() }
            )

        logApnCorrectionUtils.logApnCorrectionEvent(
            apnCheckState,
            StringTable.decode(39554)
        )

        // For any other result, the state's online flag is replaced by the transition that
        // triggered this check.
        if (apnCheckState == APNCheckState.Fixed || apnCheckState == APNCheckState.NA) {
            channel?.trySend(Resource.success(currentState().copy(error = null)))
        } else {
            channel?.trySend(Resource.success(currentState().copy(online = online)))
        }
    }
}
