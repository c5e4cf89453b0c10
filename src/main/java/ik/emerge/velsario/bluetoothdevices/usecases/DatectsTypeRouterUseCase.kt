/*
 * Maps a DatectsType to a single repository action for each listed type.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import ik.emerge.velsario.bluetoothdevices.data.models.DatectsType
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class DatectsTypeRouterUseCase(private val repository: BluetoothRepository) {
    fun routeByType(type: DatectsType) {
        // BLUE_PAD disconnects, DRAWER clears the selection and PRINTER stops discovery; any other
        // type falls to the empty else branch and does nothing.
        when (type) {
            DatectsType.BLUE_PAD -> {
                repository.disconnectDevice()
            }
            DatectsType.DRAWER -> {
                repository.clearSelection()
            }
            DatectsType.PRINTER -> {
                repository.stopDiscovery()
            }
            else -> {}
        }
    }
}
