/*
 * Single-method interface, so a Kotlin lambda can serve as the callback when the pin pad
 * disconnects.
 */
package com.velsario.iksdk.mirivo.connectivity

fun interface OnPinPadDisconnectCallback {
    fun onPinPadDisconnect()
}
