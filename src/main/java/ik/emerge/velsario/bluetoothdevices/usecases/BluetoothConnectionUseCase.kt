/*
 * Thin wrapper over the repository for reading connection state and refreshing devices.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BluetoothConnectionUseCase(val repository: BluetoothRepository) {
    fun observeState() = repository.getConnectionStateLiveData()
    fun setConnectionEnabled(enabled: Boolean, scope: CoroutineScope) {
        // Returns immediately; refreshDevices(enabled) runs in a coroutine launched in the
        // caller's scope, so it lives only as long as that scope.
        scope.launch {
            repository.refreshDevices(enabled)
        }
    }
}
