/*
 * getPinCode returns the repository's selected address, and savePinCode passes its argument to the
 * repository's removePairing.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class PinCodeUseCase(private val repository: BluetoothRepository) {
    fun getPinCode(): String {
        return repository.getSelectedAddress()
    }

    fun savePinCode(pinCode: String) {
        repository.removePairing(pinCode)
    }
}
