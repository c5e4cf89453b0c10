package ik.emerge.velsario.bluetoothdevices.data.models

/**
 * Outcome of connecting to a Bluetooth device.
 */
enum class BluetoothConnectionState{
    CONNECTED,
    /**
     * This is kept separate from ERROR so callers can tell the two failure outcomes apart.
     */
    ERROR_RETRY,
    ERROR
}
