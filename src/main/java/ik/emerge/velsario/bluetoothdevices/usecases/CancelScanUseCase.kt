/*
 * Single method that forwards to the repository's startDiscovery, with no arguments or result.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class CancelScanUseCase(private val repository: BluetoothRepository) {
    fun cancelScan(){
        repository.startDiscovery()
    }
}
