/*
 * Exposes Bluetooth card-device operations to the UI by forwarding every call to the injected
 * BluetoothDeviceUseCases, and keeps no state of its own. Reads and saves of the card device type
 * both go through getOrSaveDeviceAdapterUseCase, called without an argument or with one.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity

import androidx.lifecycle.ViewModel

import com.belrirex.sdk.device.data.Device

import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.DatectsType
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases

import javax.inject.Inject

class IKBaseViewModel
    @Inject
    constructor(
        private val bluetoothDeviceUseCases: BluetoothDeviceUseCases,
    ) : ViewModel() {
        // Every read in this class uses the no-argument form of the use case, and both save
        // methods pass the type instead.
        fun getConnectedCardDeviceType(): Device.types = bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase()

        fun saveConnectedCardDeviceType(deviceType: Device.types) {
            bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase(
                deviceType,
            )
        }

        fun isPinPadConnected(): Boolean = bluetoothDeviceUseCases.isPinPadConnectedUseCase()

        fun saveSelectedCardDeviceType(deviceType: Device.types) {
            bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase(
                deviceType,
            )
        }

        fun getSelectedCardDeviceType(deviceType: Device.types): Device.types =
            bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase()

        // Releases only the BLUE_PAD device kind and returns whatever the use case returns.
        fun releasePinPad() = bluetoothDeviceUseCases.releaseDeviceUseCase(DatectsType.BLUE_PAD)
    }
