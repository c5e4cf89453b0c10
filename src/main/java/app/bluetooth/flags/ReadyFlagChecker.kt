package app.bluetooth.flags

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

/**
 * Checks whether the Bluetooth repository reports a ready state.
 */
class ReadyFlagChecker(val repository: BluetoothRepository) {
    /**
     * The custom getter queries the repository on every read and caches nothing.
     */
    val isReady: Boolean get() = repository.isReady()
}
