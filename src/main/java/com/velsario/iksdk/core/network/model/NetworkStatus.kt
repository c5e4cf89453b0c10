/*
 * Closed set of ten singleton network states, each pairing Wi-Fi and mobile link state with
 * internet reachability; isConnected reduces them to a boolean.
 */
package com.velsario.iksdk.core.network.model

/**
 * Sealed, so a when over these objects can be exhaustive, but isConnected names states one by one,
 * so any new state returns false unless added there.
 */
sealed class NetworkStatus {
    object MobileConnected : NetworkStatus()
    object MobileConnectedNoInternet : NetworkStatus()
    object NotConnected : NetworkStatus()
    object UnAvailable : NetworkStatus()
    object WifiAndMobileConnected : NetworkStatus()
    object WifiAndMobileNoInternet : NetworkStatus()
    object WifiConnected : NetworkStatus()
    object WifiConnectedMobileNoInternet : NetworkStatus()
    object WifiConnectedNoInternet : NetworkStatus()
    object WifiNoInternetMobileConnected : NetworkStatus()
}
