/*
 * Enumerates three Bluetooth connection outcomes: CONNECTED, ERROR_RETRY and ERROR.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth

enum class BluetoothConnectionState {
    CONNECTED,
    ERROR_RETRY,
    ERROR
}
