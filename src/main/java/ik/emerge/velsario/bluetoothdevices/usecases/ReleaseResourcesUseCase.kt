/*
 * Calls the repository's checkConnection and lets any IOException it raises propagate; the method
 * returns nothing.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import java.io.IOException

class ReleaseResourcesUseCase(private val repository: BluetoothRepository) {
    @Throws(IOException::class)
    fun releaseResources(){
        repository.checkConnection()
    }
}
