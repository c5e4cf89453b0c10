/*
 * Registers a state callback for one connector by forwarding both to the repository's
 * observeConnectionState; the repository decides when, and on which thread, the callback fires.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import ik.emerge.velsario.bluetoothdevices.data.models.BluetoothConnectionState
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class ConnectWithCallbackUseCase(private val repository: BluetoothRepository) {
    fun connectWithCallback(connector: BluetoothConnector, onStateChanged: (BluetoothConnectionState) -> Unit){
        repository.observeConnectionState(connector, onStateChanged)
    }
}
