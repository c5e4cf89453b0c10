/*
 * Collapses NetworkStatus into SimState: a status with a mobile connection that has internet is
 * CONNECTED, UnAvailable is UNAVAILABLE, and the rest are DISCONNECTED.
 */
@file:JvmName("SimStateKt")

package com.velsario.iksdk.device.sim.data

import com.velsario.iksdk.core.network.model.NetworkStatus

/**
 * Converts the network status to a SIM state.
 */
internal fun NetworkStatus.getSimState(): SimState {
    // With no else branch, this when expression lists every NetworkStatus case, so a new status
    // needs a branch here.
    return when (this) {
        NetworkStatus.MobileConnected,
        NetworkStatus.WifiAndMobileConnected,
        NetworkStatus.WifiNoInternetMobileConnected -> SimState.CONNECTED

        // Mobile links without internet count as disconnected, as do states with only Wi-Fi or no
        // connection.
        NetworkStatus.MobileConnectedNoInternet,
        NetworkStatus.WifiConnectedMobileNoInternet,
        NetworkStatus.WifiAndMobileNoInternet,
        NetworkStatus.NotConnected,
        NetworkStatus.WifiConnected,
        NetworkStatus.WifiConnectedNoInternet -> SimState.DISCONNECTED

        NetworkStatus.UnAvailable -> SimState.UNAVAILABLE
    }
}
