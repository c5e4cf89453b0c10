/*
 * Reads the device address from the repository and forwards requests to connect to an address to
 * it, with no validation of its own.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class DeviceAddressUseCase(private val repository: BluetoothRepository) {
    fun getDeviceAddress(): String {
        return repository.getDeviceAddress()
    }

    fun connectToAddress(address: String) {
        repository.connectToAddress(address)
    }
}
