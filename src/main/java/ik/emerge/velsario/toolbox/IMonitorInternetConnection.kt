/*
 * Deprecated callback contract for connectivity and network-type changes; its deprecation message
 * points callers to NetworkConnectionComponent together with NetworkViewModel.
 */
package ik.emerge.velsario.toolbox

@Deprecated(
    message = " use `NetworkConnectionComponent` should be used instead in conjuction with NetworkViewModel",
    ReplaceWith(
        "",
        imports = ["ik.emerge.velsario.network.ui.NetworkConnectionComponent"]
    )
)
interface IMonitorInternetConnection {
    fun onConnectedToInternet()
    fun onDisconnected()
    fun onWifiConnected()
    fun onMobileData()
}
