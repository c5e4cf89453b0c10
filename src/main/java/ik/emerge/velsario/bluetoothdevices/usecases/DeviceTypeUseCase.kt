/*
 * Gets and stores the SDK Device.types value through the repository's getDeviceType and
 * setDeviceType, passing it unchanged in both directions.
 */
package ik.emerge.velsario.bluetoothdevices.usecases

import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository

class DeviceTypeUseCase(private val repository: BluetoothRepository) {
    fun getDeviceType(): Device.types {
        return repository.getDeviceType()
    }

    fun saveDeviceType(deviceType: Device.types) {
        repository.setDeviceType(deviceType)
    }
}
