/*
 * Lists the kinds of network connection a connection state can report.
 */
package ik.emerge.velsario.network.data

enum class NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    UNKNOWN,
    MOBILE_DATA,
    AIRPLANE_MODE
}
