package app.bluetooth.flags

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

/**
 * Checks whether a scan for Bluetooth devices is in progress.
 */
class ScanningFlagChecker(val repository: BluetoothRepository) {
    /**
     * Reflects repository.isScanning() and queries it fresh each time it is read.
     */
    val isLinked: Boolean get() = repository.isScanning()
}
