package app.bluetooth.flags

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

/**
 * Asks the repository to reset its Bluetooth connection.
 */
class ResetActionInvoker(val repository: BluetoothRepository) {
    /**
     * Forwards straight to resetConnection(); any exception it throws reaches the caller.
     */
    fun refresh() {
        repository.resetConnection()
    }
}
