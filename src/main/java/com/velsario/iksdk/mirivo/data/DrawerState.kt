/*
 * Drawer connection status, with UNKNOWN alongside the two definite states.
 */
package com.velsario.iksdk.mirivo.data

enum class DrawerState {
    DISCONNECTED,
    CONNECTED,
    UNKNOWN
}
