/*
 * A pass-through ViewModel for a Bluetooth printer and a Bluetooth cash drawer. Each method
 * forwards to one member of the injected BluetoothDeviceUseCases bundle, and the printer and
 * drawer have parallel methods. The ViewModel holds no state: saved MAC addresses and connection
 * status live behind the use cases. Connection progress comes back only through a callback.
 * Releasing a device takes a DatectsType, which selects the device the use case should release.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.printerdrawerdevices

import android.app.Activity
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothConnectionState
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.DatectsType
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import java.io.IOException
import javax.inject.Inject

class PrinterDrawerDeviceViewModel @Inject constructor(
    private val bluetoothDeviceUseCases: BluetoothDeviceUseCases
) : ViewModel() {

    /**
     * Shares one use case with savePrinterMacAddress. Called with no argument, it returns the
     * stored printer address.
     */
    fun getPrinterMacAddress(): String {
        return bluetoothDeviceUseCases.getOrSavePrinterMacAddressUseCase.invoke()
    }

    fun savePrinterMacAddress(macAddress: String) {
        bluetoothDeviceUseCases.getOrSavePrinterMacAddressUseCase.invoke(macAddress)
    }

    fun getDrawerMacAddress(): String {
        return bluetoothDeviceUseCases.getOrSaveDrawerMacAddressUseCase.invoke()
    }

    /**
     * Stores through the same use case that getDrawerMacAddress reads with no argument.
     */
    fun saveDrawerMacAddress(macAddress: String) {
        bluetoothDeviceUseCases.getOrSaveDrawerMacAddressUseCase.invoke(macAddress)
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
     * IOException from the use case propagates to the caller. initDrawerManager below works the
     * same way for the drawer.
     */
    @Throws(IOException::class)
    fun initPrinterManager(bluetoothDevice: BluetoothConnector) {
        bluetoothDeviceUseCases.initPrinterUseCase.invoke(bluetoothDevice)
    }

    @Throws(IOException::class)
    fun initDrawerManager(bluetoothDevice: BluetoothConnector) {
        bluetoothDeviceUseCases.initDrawerUseCase.invoke(bluetoothDevice)
    }

    fun enableDeviceBluetooth(activity: Activity, requestCode: Int) {
        bluetoothDeviceUseCases.enableBluetoothUseCase.invoke(activity, requestCode)
    }

    /**
     * Returns nothing. State changes reach the caller only through onConnectionState.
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

    /**
     * The single method for both devices. The datectsType argument decides what the use case
     * releases.
     */
    fun releaseDevice(datectsType: DatectsType) {
        bluetoothDeviceUseCases.releaseDeviceUseCase.invoke(datectsType)
    }

    /**
     * Each call asks the use case again, because no connection flag is cached here.
     */
    fun isPrinterConnected(): Boolean {
        return bluetoothDeviceUseCases.isPrinterConnectedUseCase.invoke()
    }

    fun isDrawerConnected(): Boolean {
        return bluetoothDeviceUseCases.isDrawerConnectedUseCase.invoke()
    }
}
