/*
 * Reads the device name from the repository; saveDeviceName passes the name to the repository's
 * saveSelectedAddress.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class DeviceNameUseCase(private val repository: BluetoothRepository) {
    fun getDeviceName(): String {
        return repository.getDeviceName()
    }

    fun saveDeviceName(name: String) {
        repository.saveSelectedAddress(name)
    }
}
