/*
 * A pass-through ViewModel for finding, connecting and setting up a Bluetooth card device. Each
 * method forwards to one member of the injected BluetoothDeviceUseCases bundle and returns that
 * member's result unchanged. The ViewModel itself keeps no state: the card device MAC address and
 * device type are stored and read through the use cases. Opening a session and connecting report
 * back only through callbacks the caller passes in, not through return values.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices

import android.app.Activity
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothConnectionState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import java.io.IOException
import javax.inject.Inject

class CardDeviceListViewModel @Inject constructor(
    private val bluetoothDeviceUseCases: BluetoothDeviceUseCases
) : ViewModel() {

    fun getCardDeviceMacAddress(): String {
        // Uses the same use case as saveCardDeviceMacAddress. Here it is called with no argument
        // to read the address.
        return bluetoothDeviceUseCases.getOrSaveCardDeviceMacAddressUseCase.invoke()
    }

    fun saveCardDeviceMacAddress(macAddress: String) {
        bluetoothDeviceUseCases.getOrSaveCardDeviceMacAddressUseCase.invoke(macAddress)
    }

    fun isBluetoothEnabled(): Boolean {
        return bluetoothDeviceUseCases.bluetoothEnabledUseCase.invoke()
    }

    fun getBluetoothDevices(): List<BluetoothDevice> {
        return bluetoothDeviceUseCases.getBluetoothDevicesUseCase.invoke()
    }

    fun findDeviceByMacAddress(macAddress: String): BluetoothConnector? {
        return bluetoothDeviceUseCases.findDeviceByAddressUseCase.invoke(macAddress)
    }

    /**
     * Returns nothing. Success or failure reaches the caller only through onDone or onError, which
     * are passed to the use case unchanged.
     */
    fun openCardDeviceSession(onDone: () -> Unit, onError: (errorMessage: String) -> Unit) {
        bluetoothDeviceUseCases.openCardDeviceSessionUseCase.invoke(
            onDone,
            onError
        )
    }

    /**
     * The result is nullable, so callers must handle null. This shares its use case with
     * saveConnectedCardDeviceType, which calls it with the type as its argument.
     */
    fun getConnectedCardDeviceType(): Device.types? {
        return bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase.invoke()
    }

    fun getConnectedCardDeviceName(): Device.subTypes? {
        return bluetoothDeviceUseCases.getSubDeviceAdapterUseCase.invoke()
    }

    fun saveConnectedCardDeviceType(deviceType: Device.types) {
        bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase.invoke(deviceType)
    }

    @Throws(IOException::class)
    fun initPinPadManager(bluetoothDevice: BluetoothConnector) {
        bluetoothDeviceUseCases.initPinPadUseCase.invoke(bluetoothDevice)
    }

    fun enableDeviceBluetooth(activity: Activity, requestCode: Int) {
        bluetoothDeviceUseCases.enableBluetoothUseCase.invoke(activity, requestCode)
    }

    /**
     * Connection state reaches the caller only through onConnectionState, because this method
     * returns nothing.
     */
    fun connectToBluetoothDevice(
        bluetooth: BluetoothConnector,
        onConnectionState: (BluetoothConnectionState) -> Unit
    ) {
        bluetoothDeviceUseCases.connectBluetoothDeviceUseCase.invoke(
            bluetooth,
            onConnectionState
        )
    }

    fun startBluetoothDeviceDiscovery() {
        bluetoothDeviceUseCases.startBluetoothDiscoveryUseCase.invoke()
    }

    fun cancelBluetoothDeviceDiscovery() {
        bluetoothDeviceUseCases.cancelBluetoothDiscoveryUseCase.invoke()
    }

    fun isPinPadConnected(): Boolean {
        return bluetoothDeviceUseCases.isPinPadConnectedUseCase.invoke()
    }

}
