package app.bluetooth.flags

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

/**
 * Checks whether the Bluetooth adapter is currently enabled.
 */
class BluetoothEnabledFlagChecker(val repository: BluetoothRepository) {
    /**
     * Backed by isBluetoothEnabled() and re-evaluated every time this property is read.
     */
    val isAvailable: Boolean get() = repository.isBluetoothEnabled()
}
