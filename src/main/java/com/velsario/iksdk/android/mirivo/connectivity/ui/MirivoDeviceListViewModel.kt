/*
 * Gives the device list screen one access point to Bluetooth work, and every member forwards to
 * BluetoothDeviceUseCases. No state is held here, so the card device properties are read from the
 * use case on each access. Only connectToBluetoothDevice runs asynchronously, in viewModelScope.
 * The setup and printing calls are made directly on the caller's thread and hand their callbacks
 * to the use case unchanged.
 */
package com.velsario.iksdk.android.mirivo.connectivity.ui

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases
import com.velsario.iksdk.mirivo.connectivity.BluetoothConnectionState
import com.velsario.iksdk.mirivo.data.BluPadType
import com.velsario.iksdk.mirivo.data.DeviceType
import com.velsario.iksdk.mirivo.data.PrinterTypes
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.velsario.iksdk.mirivo.device.printer.PrinterManager
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class MirivoDeviceListViewModel @Inject constructor(
    private val bluetoothDeviceUseCase: BluetoothDeviceUseCases,
) : ViewModel() {

    /**
     * These are getters with no backing field, so each read queries the use case again instead of
     * caching a value.
     */
    val cardDeviceMacAddress: String
        get() = bluetoothDeviceUseCase.cardDeviceMacAddress

    val connectedCardDeviceType: DeviceType
        get() = bluetoothDeviceUseCase.deviceType

    val bluetoothDevices: List<BluetoothDevice>
        get() = bluetoothDeviceUseCase.bluetoothDevices

    fun isDeviceSubTypeBluPad5000() = bluetoothDeviceUseCase.isDeviceSubTypeBluPad5000

    fun isBluetoothEnabled() = bluetoothDeviceUseCase.isBluetoothEnabled()

    fun findDeviceConnectorByMacAddress(macAddress: String): BluetoothConnector? = bluetoothDeviceUseCase.findDeviceConnectorByMacAddress(macAddress)

    fun saveConnectedCardDeviceType(deviceType: DeviceType) = bluetoothDeviceUseCase.saveDeviceType(deviceType)

    fun saveCardDeviceMacAddress(macAddress: String) = bluetoothDeviceUseCase.saveCardDeviceMacAddress(macAddress)

    fun isPinPadConnected() = bluetoothDeviceUseCase.isPinPadConnected

    fun isPrinterConnected() = bluetoothDeviceUseCase.isPrinterConnected

    fun startBluetoothDeviceDiscovery() = bluetoothDeviceUseCase.startBluetoothDiscovery()

    fun cancelBluetoothDeviceDiscovery() = bluetoothDeviceUseCase.cancelBluetoothDiscovery()

    fun deviceSupportsPrinting() = bluetoothDeviceUseCase.deviceSupportsPrinting()

    fun connectToBluetoothDevice(
        connector: BluetoothConnector,
        onDeviceConnectionState: (BluetoothConnectionState) -> Unit,
    ) {
        // This returns at once. The connection runs in a coroutine tied to this ViewModel and is
        // cancelled when the ViewModel is cleared, so onDeviceConnectionState may fire after the
        // method has returned.
        viewModelScope.launch {
            bluetoothDeviceUseCase.connectBluetoothDevice(connector, onDeviceConnectionState)
        }
    }

    @Throws(IOException::class)
    fun initPinPadManager(connector: BluetoothConnector, onBluPadType: (BluPadType) -> Unit, onError: (String) -> Unit): PinpadManager? {
        return bluetoothDeviceUseCase.initPinPad(connector, onBluPadType, onError)
    }

    fun initDrawerManager(onDrawerType: (DeviceType) -> Unit, onError: (String) -> Unit) {
        bluetoothDeviceUseCase.initDrawer(onDrawerType, onError)
    }

    /**
     * As with initPinPadManager, IOException is declared for Java callers and a null from
     * initPrinter is passed straight through.
     */
    @Throws(IOException::class)
    fun initPrinterManager(connector: BluetoothConnector, onPrinterType: (PrinterTypes) -> Unit, onError: (String) -> Unit): PrinterManager? {
        return bluetoothDeviceUseCase.initPrinter(connector, onPrinterType, onError)
    }

    /**
     * Failures reach onError as an Exception, unlike the String messages that the init methods
     * pass to their onError callbacks.
     */
    fun printBluetoothReceipt(text: String, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        bluetoothDeviceUseCase.printOnBluetoothDevice(text, onSuccess, onError)
    }
}
