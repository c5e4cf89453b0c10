/*
 * Passes the success callback and the failure callback, which takes a message, to the repository's
 * pairDevice, which decides when either runs.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class SetListenersUseCase(private val repository: BluetoothRepository) {
    fun setListeners(onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        repository.pairDevice(onSuccess, onFailure)
    }
}
