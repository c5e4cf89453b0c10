package app.bluetooth.flags

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

/**
 * Checks whether a Bluetooth printer is currently connected.
 */
class PrinterFlagChecker(val repository: BluetoothRepository) {
    /**
     * Mirrors isPrinterConnected(), so each read calls the repository again.
     */
    val isActive: Boolean get() = repository.isPrinterConnected()
}
