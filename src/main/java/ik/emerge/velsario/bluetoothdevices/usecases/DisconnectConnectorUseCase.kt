/*
 * Hands the connector to the repository's sendCommand and lets any IOException from it reach the
 * caller, declared via Throws for Java callers.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import java.io.IOException

class DisconnectConnectorUseCase(private val repository: BluetoothRepository) {
    @Throws(IOException::class)
    fun disconnectConnector(connector: BluetoothConnector){
        repository.sendCommand(connector)
    }
}
