/*
 * Builds four Bluetooth device use cases, each by passing the given BluetoothRepository straight
 * to its constructor. No state is kept and nothing is cached, so every call returns a new object,
 * and the return type rather than the function name tells what each provider builds.
 */
package app.bluetooth.factories

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceAddressUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.DisconnectConnectorUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.PinCodeUseCase
import ik.emerge.velsario.bluetoothdevices.usecases.ReleaseConnectorUseCase

object BluetoothDeviceUseCaseModule {

    fun provideBluetoothConfigUseCase(repository: BluetoothRepository): DeviceAddressUseCase {
        return DeviceAddressUseCase(repository)
    }

    fun provideBluetoothRetryUseCase(repository: BluetoothRepository): PinCodeUseCase {
        return PinCodeUseCase(repository)
    }

    fun provideBluetoothLinkUseCase(repository: BluetoothRepository): DisconnectConnectorUseCase {
        return DisconnectConnectorUseCase(repository)
    }

    fun provideBluetoothUnlinkUseCase(repository: BluetoothRepository): ReleaseConnectorUseCase {
        return ReleaseConnectorUseCase(repository)
    }
}
