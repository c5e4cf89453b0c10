/*
 * Starts a connection by address, which may be null, and reports the outcome through the given
 * PairingListener.
 */
package com.velsario.iksdk.mirivo.connectivity

import com.velsario.iksdk.core.listeners.PairingListener

interface BluetoothDeviceAdapter {
    fun connectToDevice(address: String?, deviceListener: PairingListener)
}
