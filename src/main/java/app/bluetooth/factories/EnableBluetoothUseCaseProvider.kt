/*
 * Creates a new EnableBluetoothUseCase around the given BluetoothRepository on each call, with no
 * caching or shared state.
 */
package app.bluetooth.factories

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase

object EnableBluetoothUseCaseProvider {
    fun provideEnableBluetoothUseCase(repository: BluetoothRepository): EnableBluetoothUseCase {
        return EnableBluetoothUseCase(repository)
    }
}
