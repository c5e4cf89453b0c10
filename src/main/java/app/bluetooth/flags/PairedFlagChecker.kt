package app.bluetooth.flags

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

/**
 * Checks whether a paired Bluetooth device is available.
 */
class PairedFlagChecker(val repository: BluetoothRepository) {
    /**
     * Returns repository.isPaired(), evaluated afresh on each access rather than stored.
     */
    val isEnabled: Boolean get() = repository.isPaired()
}
