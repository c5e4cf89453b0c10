/*
 * Returns whatever the repository's getPairedDevices returns, with the result type inferred from
 * that call.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class GetPairedDevicesUseCase(private val repository: BluetoothRepository) {
    fun getPairedDevices() = repository.getPairedDevices()
}
