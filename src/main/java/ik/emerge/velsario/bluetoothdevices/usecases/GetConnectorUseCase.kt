/*
 * Looks up a BluetoothConnector for an address by delegating to the repository's
 * getConnectorForAddress, and declares the result non-null.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class GetConnectorUseCase(private val repository: BluetoothRepository) {
    fun getConnector(address: String): BluetoothConnector{
        return repository.getConnectorForAddress(address)
    }
}
