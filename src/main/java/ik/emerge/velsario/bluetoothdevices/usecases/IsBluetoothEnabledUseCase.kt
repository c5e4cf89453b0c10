package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class IsBluetoothEnabledUseCase(private val repository: BluetoothRepository) {

    // Get the current state of Bluetooth connection
    fun isBluetoothEnabled(): Boolean {
        // The state is read on every call; nothing is cached here.
        return repository.isConnectionActive()
    }
}
