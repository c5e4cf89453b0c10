/*
 * Pairs each permission the app checks with its Android permission string; DATA_COLLECTION uses an
 * app-defined name rather than a platform constant.
 */
package ik.emerge.velsario.helper.permissions

import android.Manifest

enum class AppPermission(val permissionName: String) {
    NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
    DATA_COLLECTION("velsario.permission.DATA-COLLECTION"),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN),
    BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT)
}
