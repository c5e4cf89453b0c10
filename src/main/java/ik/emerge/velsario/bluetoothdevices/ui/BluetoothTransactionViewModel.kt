/*
 * Lets a transaction screen switch the Bluetooth connection on or off through one use case,
 * passing viewModelScope so that any coroutine the use case starts there is cancelled when this
 * ViewModel is cleared.
 */
package ik.emerge.velsario.bluetoothdevices.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.StartDeviceAuthUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase

class BluetoothTransactionViewModel : ViewModel {

    val bluetoothConnectionUseCase: BluetoothConnectionUseCase

    constructor(
        startDeviceAuthUseCase: StartDeviceAuthUseCase,
        bluetoothUseCase: BluetoothConnectionUseCase
    ) : super() {
        bluetoothConnectionUseCase = bluetoothUseCase
    }

    fun setBluetoothEnabled(enabled: Boolean) {
        bluetoothConnectionUseCase.setConnectionEnabled(enabled, viewModelScope)
    }
}
