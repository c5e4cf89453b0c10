/*
 * One method that calls the repository's releaseResources and returns nothing.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class TurnOffBluetoothUseCase(private val repository: BluetoothRepository) {
    fun turnOff(){
        repository.releaseResources()
    }
}
