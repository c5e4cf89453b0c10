/*
 * Gathers Bluetooth, storage and device-manager operations behind one object for the connectivity
 * screens. Saved device settings are read from and written to StorageRepository. Bonding,
 * discovery and connection go to BluetoothConnectionManager. Pinpad, printer and drawer work goes
 * to the static PinpadManager, PrinterManager and DrawerManager. The managers' listener interfaces
 * are turned into plain Kotlin lambdas, and each failure is reduced to one message string.
 */
package com.velsario.iksdk.android.mirivo.connectivity.usecases

import android.bluetooth.BluetoothDevice
import app.strings2.StringTable
import com.velsario.iksdk.android.mirivo.connectivity.BluetoothConnectionManager
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.velsario.iksdk.android.mirivo.connectivity.data.StorageRepository
import com.velsario.iksdk.core.listeners.PrintListener
import com.velsario.iksdk.mirivo.connectivity.BluetoothConnectionState
import com.velsario.iksdk.mirivo.data.BluPadType
import com.velsario.iksdk.mirivo.data.DeviceType
import com.velsario.iksdk.mirivo.data.PrinterTypes
import com.velsario.iksdk.mirivo.data.ResultCallback
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.velsario.iksdk.mirivo.device.printer.DrawerManager
import com.velsario.iksdk.mirivo.device.printer.PrinterManager
import java.io.IOException

/**
 * Because this is a data class, two instances are equal when they wrap equal repository and
 * storage objects. It keeps no other state.
 */
data class BluetoothDeviceUseCases(
    private val repository: BluetoothConnectionManager,
    private val storage: StorageRepository
) {

    /**
     * These getters have no backing field, so each read asks the manager or storage again and may
     * give a new value.
     */
    val isPinPadConnected
        get() = PinpadManager.isPinpadConnected()

    val subDeviceType: BluPadType
        get() = storage.deviceSubType

    val isPrinterConnected: Boolean
        get() = PrinterManager.isPrinterEnabled

    val cardDeviceMacAddress: String
        get() = storage.deviceMAC

    val deviceType: DeviceType
        get() = storage.deviceType

    val bluetoothDevices: List<BluetoothDevice>
        get() = repository.getBondedDevices()

    /**
     * Any exception thrown while getting the pinpad instance or checking its subtype is returned
     * as false instead of being passed to the caller.
     */
    val isDeviceSubTypeBluPad5000: Boolean
        get() = try {
            PinpadManager.getInstance()
                .isDeviceSubTypeBluPad5000()
        } catch (e: Exception) {
            false
        }

    /**
     * Suspends for as long as the repository's connect call takes. State changes reach the caller
     * only through onConnectionState.
     */
    suspend fun connectBluetoothDevice(
        bluetooth: BluetoothConnector,
        onConnectionState: (BluetoothConnectionState) -> Unit
    ) {
        repository.connectToBluetoothDevice(
            bluetooth,
            onConnectionState
        )
    }

    /**
     * Returns null when the repository finds no connector for the given address.
     */
    fun findDeviceConnectorByMacAddress(macAddress: String): BluetoothConnector? =
        repository.findDeviceConnectorByMacAddress(macAddress)

    fun printOnBluetoothDevice(
        receipt: String,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val printerManager = PrinterManager.getInstance()
        // Adapts the two lambdas to PrintListener so that PrinterManager's result reaches the
        // caller. The lambdas run on whatever thread PrinterManager uses for its callbacks.
        val printListenerController = object : PrintListener {
            override fun onFailure(e: Exception) {
                onFailure.invoke(e)
            }

            override fun onSuccess() {
                onSuccess.invoke()
            }
        }
        printerManager.printCustomerReceipt(receipt, printListenerController)
    }

    fun isBluetoothEnabled(): Boolean = repository.bluetoothEnabled()

    fun startBluetoothDiscovery() =
        repository.startBluetoothDeviceDiscovery()

    fun cancelBluetoothDiscovery() =
        repository.cancelBluetoothDeviceDiscovery()

    fun saveCardDeviceMacAddress(macAddress: String) {
        // Written straight to storage, so later reads of cardDeviceMacAddress return this value.
        storage.deviceMAC = macAddress
    }

    fun saveDeviceType(type: DeviceType) {
        storage.deviceType = type
    }

    /**
     * True if either the pinpad or the printer manager reports print support.
     */
    fun deviceSupportsPrinting(): Boolean =
        PinpadManager.deviceSupportsPrinting() || PrinterManager.supportsPrinting()

    @Throws(IOException::class)
    fun initPinPad(
        connector: BluetoothConnector,
        onDone: (BluPadType) -> Unit,
        onError: (String) -> Unit
    ): PinpadManager =
        PinpadManager.init(
            connector,
            object : ResultCallback<BluPadType> {
                override fun onSuccess(data: BluPadType) = onDone.invoke(data)
                // The message falls back from error, to the exception's message, to a fixed
                // StringTable text, so onError always gets a non-null string. For example, a null
                // error with exception message "timeout" gives "timeout".
                override fun onFailure(error: String?, exception: Throwable?) =
                    onError.invoke(error ?: exception?.message ?: StringTable.getString(63975))
            }
        )

    /**
     * Unlike the pinpad and printer, the drawer is set up without a Bluetooth connector. Its
     * failure message uses the same fallback chain.
     */
    fun initDrawer(
        onDone: (DeviceType) -> Unit,
        onError: (String) -> Unit
    ): DrawerManager =
        DrawerManager.init(
            object : ResultCallback<DeviceType> {
                override fun onSuccess(data: DeviceType) = onDone.invoke(data)
                override fun onFailure(error: String?, exception: Throwable?) =
                    onError.invoke(error ?: exception?.message ?: StringTable.getString(669))
            }
        )

    @Throws(IOException::class)
    fun initPrinter(
        connector: BluetoothConnector,
        onDone: (PrinterTypes) -> Unit,
        onError: (String) -> Unit
    ): PrinterManager =
        PrinterManager.init(
            connector,
            object : ResultCallback<PrinterTypes> {
                override fun onSuccess(data: PrinterTypes) = onDone.invoke(data)
                // Uses the same fallback chain as the pinpad, but with its own StringTable text.
                override fun onFailure(error: String?, exception: Throwable?) =
                    onError.invoke(error ?: exception?.message ?: StringTable.getString(25155))
            }
        )

    /**
     * Both release calls go straight to the static managers and return nothing.
     */
    fun releasePrinter(): Unit = PrinterManager.release()

    fun releasePinPad(): Unit = PinpadManager.release()
}
