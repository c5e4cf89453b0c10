/*
 * Lists the connection outcomes, separating a retryable error from a final one.
 */
package com.velsario.iksdk.mirivo.connectivity

enum class BluetoothConnectionState {
    CONNECTED,
    ERROR_RETRY,
    ERROR
}
