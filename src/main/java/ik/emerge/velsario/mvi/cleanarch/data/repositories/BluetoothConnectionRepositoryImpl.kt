/*
 * Keeps Bluetooth pairing data, connections and a connected flag for three peripherals (the card
 * device, the printer and the drawer) on top of the SDK singletons held in the fields. Connect and
 * disconnect notices are queued as intents on a channel that a coroutine started in init drains in
 * order; each one posts an updated copy of the shared BluetoothState to LiveData. A stored MAC is
 * matched against the bonded devices and turned into an LE or SPP connector. The connector is
 * opened with retries on a background executor and then passed to the matching manager's init
 * method.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.belrirex.sdk.audiointerface.EMAudioInterfaceException
import com.belrirex.sdk.mirivo.connectivity.AbstractConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothLeConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothSppConnector
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.device.mirivo.Mirivo
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.interfaces.onPinpadDisconnectIf
import com.belrirex.sdk.printer.bluetooth.DrawerManager
import com.belrirex.sdk.printer.bluetooth.PrinterManager

import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothConnectionState
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BluetoothConnectionRepository
import ik.emerge.velsario.mvi.cleanarch.utils.getBluetoothAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

import app.strings2.StringTable
import com.velsario.iksdk.core.VelsaRioSDK

/**
 * The scope runs the intent collector, every state update and the Main-thread callbacks, so
 * cancelling it stops all of them.
 */
class BluetoothConnectionRepositoryImpl(
    val context: Context,
    val scope: CoroutineScope
) : BluetoothConnectionRepository {
    /**
     * Seeded with a default BluetoothState so the non-null assertion in updateBluetoothState never
     * fails; later values arrive only through postValue.
     */
    private var _stateBluetoothConnection: MutableLiveData<BluetoothState> =
        MutableLiveData<BluetoothState>().apply {
            value = BluetoothState()
        }

    /**
     * A capacity of Integer.MAX_VALUE is the unlimited buffer, so send never suspends while the
     * collector is busy.
     */
    private var intentBluetoothConnected = Channel<BluetoothIntent>(Integer.MAX_VALUE)

    /**
     * Null when the device has no adapter; every use below is null-safe, so bluetoothEnabled then
     * reports false and the bonded list is empty.
     */
    private var bluetoothAdapter: BluetoothAdapter? = context.getBluetoothAdapter()

    private var emergeSDK: EmergeSDK = EmergeSDK.getInstance(context)
    private var printerManager: PrinterManager = PrinterManager.getInstance(context)
    private var drawerManager: DrawerManager = DrawerManager.getInstance(context)
    private var datects: Mirivo = Mirivo.getInstance(context)

    init {
        // The single collector handles intents in the order they were sent; a consumeAsFlow flow
        // can be collected only once.
        scope.launch {
            intentBluetoothConnected.consumeAsFlow().collect { intent ->
                when (intent) {
                    // Each process function launches its own coroutine, so the collector does not
                    // wait for the state update to finish.
                    BluetoothIntent.LaunchBluetoothConnectedIntent -> processBluetoothConnect()
                    BluetoothIntent.LaunchBluetoothDisconnectedIntent -> processBluetoothDisconnected()
                }
            }
        }
    }

    override fun getBluetoothConnectionStatus(): MutableLiveData<BluetoothState> =
        _stateBluetoothConnection

    /**
     * Suspending only because send is a suspend call; with the unlimited buffer it returns at
     * once.
     */
    override suspend fun launchBluetoothConnected(connected: Boolean) {
        if (connected) {
            intentBluetoothConnected.send(BluetoothIntent.LaunchBluetoothConnectedIntent)
        } else {
            intentBluetoothConnected.send(BluetoothIntent.LaunchBluetoothDisconnectedIntent)
        }
    }

    //Card machine devices
    override fun getCardDeviceMacAddress(): String = PersistentHelper.getDeviceMAC()

    //Printing devices
    override fun getPrinterDeviceMacAddress(): String = PersistentHelper.getPrinterDeviceMAC()

    //Drawer devices
    override fun getDrawerDeviceMacAddress(): String = PersistentHelper.getDrawerDeviceMAC()

    override fun saveCardDeviceMacAddress(macAddress: String) {
        PersistentHelper.setDeviceMAC(macAddress)
    }

    override fun savePrinterDeviceMacAddress(macAddress: String) {
        PersistentHelper.setPrinterDeviceMAC(macAddress)
    }

    override fun saveDrawerDeviceMacAddress(macAddress: String) {
        PersistentHelper.setDrawerDeviceMAC(macAddress)
    }

    /**
     * Permission is not checked here; the caller must already hold the Bluetooth permission that
     * bondedDevices requires.
     */
    @SuppressLint("MissingPermission")
    override fun getBondedDevices(): MutableList<BluetoothDevice> {
        val pairedDevices: MutableSet<BluetoothDevice>? =
            bluetoothAdapter?.bondedDevices

        // A null adapter or a null set gives an empty list, not null.
        return pairedDevices?.toMutableList() ?: arrayListOf()
    }

    override fun findDeviceByMacAddress(macAddress: String):BluetoothConnector? {
        if (!bluetoothEnabled()) return null

        // A prefix match, so a stored "AA:BB" matches "AA:BB:CC:DD:EE:FF"; if several bonded
        // devices match, the first one in set order wins.
        val bluetoothDevice =
            getBondedDevices().find { device -> device.address.startsWith(macAddress) }

        return if (bluetoothDevice != null) {
            // Only DEVICE_TYPE_LE gets the LE connector; classic, dual and unknown types all fall
            // through to SPP.
            when (bluetoothDevice.type) {
                BluetoothDevice.DEVICE_TYPE_LE -> BluetoothLeConnector(context, bluetoothAdapter, bluetoothDevice)
                else -> BluetoothSppConnector(context, bluetoothAdapter, bluetoothDevice)
            }
        } else {
            null
        }
    }

    override fun bluetoothEnabled(): Boolean {
        return bluetoothAdapter?.isEnabled ?: false
    }

    /**
     * Does nothing when Bluetooth is already on; otherwise the result comes back to the activity's
     * onActivityResult under requestCode.
     */
    override fun enableBluetooth(activity: Activity, requestCode: Int) {
        if (!bluetoothEnabled()) {
            val enableBtIntent = Intent(
                StringTable.a(23526)
            )
            activity.startActivityForResult(enableBtIntent, requestCode)
        }
    }

    override fun startBluetoothDeviceDiscovery() {
        // Devices found by discovery are reported as system broadcasts, not through this class.
        bluetoothAdapter?.startDiscovery()
    }

    override fun cancelBluetoothDeviceDiscovery() {
        bluetoothAdapter?.run {
            if (isDiscovering) cancelDiscovery()
        }
    }

    override fun connectToBluetoothDevice(
        bluetooth: BluetoothConnector,
        onConnectionState: (BluetoothConnectionState) -> Unit
    ) {
        // connect() blocks, so the attempts run on a background executor
        VelsaRioSDK.executor.submit {
            // Each failed attempt is retried at once, with no delay. Failures while waitCount is 0
            // to 4 report ERROR_RETRY; the sixth failure reports ERROR and stops, so there are at
            // most six attempts. For example, fail, fail, succeed yields ERROR_RETRY, ERROR_RETRY,
            // CONNECTED.
            var isException = true
            var waitCount = 0
            val maxWaitCount = 5
            while (isException) {
                try {
                    bluetooth.connect()
                    GeneralUtils.info(StringTable.a(23515))
                    isException = false
                    // The callback is queued onto Main so UI code can run it; the queued callbacks
                    // run in the order they were launched.
                    scope.launch(Dispatchers.Main) {
                        onConnectionState(BluetoothConnectionState.CONNECTED)
                    }

                    // After a success this keeps the executor thread busy for 250 ms before the
                    // task ends.
                    Thread.sleep(250L)
                } catch (ex: Exception) {
                    if (waitCount in 0 until maxWaitCount) {
                        scope.launch(Dispatchers.Main) {
                            onConnectionState(BluetoothConnectionState.ERROR_RETRY)
                        }
                        GeneralUtils.error(StringTable.a(23516) + waitCount, ex)
                        waitCount++
                    } else {
                        GeneralUtils.error(StringTable.a(23517), ex)
                        scope.launch(Dispatchers.Main) {
                            onConnectionState(BluetoothConnectionState.ERROR)
                        }
                        isException = false
                    }
                }
            }
        }
    }

    /**
     * Card machine
     */
    override fun openCardDeviceSession(onDone: () -> Unit, onError: (message: String) -> Unit) {
        // Errors reported by the session result go through fail; exceptions thrown while the call
        // is made go to the catch block below.
        try {
            // The Mirivo instance must implement onPinpadDisconnectIf; otherwise the cast throws
            // and is reported through onError.
            emergeSDK.openSession(
                context,
                EmergeSDK.getMirivo(context) as onPinpadDisconnectIf
            )
                .done { onDone() }
                .fail { onError((it as Throwable).message ?: StringTable.a(23540)) }
        } catch (e: Exception) {
            // Both branches call onError; a null message is replaced by the fallback string-table
            // text, the same text fail uses.
            if (e.message == null) {
                onError(StringTable.a(23540))
            } else e.message?.let { onError(it) }
        }
    }

    /**
     * Reads Mirivo's static pairing flag, not the datects instance.
     */
    override fun isPinPadConnected(): Boolean = Mirivo.getIsPaired()

    override fun getConnectedCardDeviceType(): Device.types =
        com.belrirex.sdk.helper.PersistentHelper.getAdapterType(context)

    override fun getConnectedCardSubDeviceType(): Device.subTypes =
        com.belrirex.sdk.helper.PersistentHelper.getAdapterSubType(context)

    /**
     * The type is both persisted and set on the SDK, so getConnectedCardDeviceType and the SDK
     * agree afterwards.
     */
    override fun saveConnectedCardDeviceType(deviceType: Device.types) {
            com.belrirex.sdk.helper.PersistentHelper.setAdapterType(context, deviceType)
            emergeSDK.setDeviceType(deviceType)
    }

    @Throws(IOException::class)
    override fun initPinPadManager(bluetooth: BluetoothConnector) {
        // The cast throws ClassCastException if the connector is not an AbstractConnector.
        datects.doDeviceSelect(bluetooth as AbstractConnector)
    }

    override fun releasePinPad() {
        PinpadManager.release()
    }

    override fun isDeviceSubTypeBluPad5000(): Boolean = emergeSDK.isDeviceSubTypeBluPad5000(context)

    override fun deviceSupportsPrinting(): Boolean = emergeSDK.deviceSupportsPrint(context)

    /**
     * Failures are only printed and then swallowed, so the caller gets no signal that
     * authentication failed.
     */
    override fun startDeviceAuth() {
        try {
            emergeSDK.doAuth(context)
        } catch (exception: EMAudioInterfaceException) {
            exception.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Printers
     */

    @Throws(IOException::class)
    override fun initPrinterManager(bluetooth: BluetoothConnector) {
        // Needs an AbstractConnector for the same reason as initPinPadManager.
        printerManager.init(bluetooth as AbstractConnector)
    }

    override fun releasePrinter() {
        printerManager.close()
    }

    override fun isPrinterConnected(): Boolean = printerManager.isPrinterConnected


    /**
     * Drawer
     */

    @Throws(IOException::class)
    override fun initDrawerManager(bluetooth: BluetoothConnector) {
        // Unlike the printer and the card device, the drawer manager takes the BluetoothConnector
        // without a cast.
        drawerManager.init(bluetooth)
    }

    override fun releaseDrawer() {
        // Calls close on the DrawerManager class, while the other drawer methods use the
        // drawerManager instance.
        DrawerManager.close()
    }

    override fun isDrawerConnected(): Boolean = drawerManager.isDrawerConnected

    @Throws(IOException::class)
    override fun closeDrawer() {
        // Acts on the manager's drawer object rather than on the connection that releaseDrawer
        // closes.
        drawerManager.drawer.close()
    }

    private suspend fun updateBluetoothState(handler: suspend (BluetoothState) -> BluetoothState) {
        // The handler gets the value at call time, but postValue applies the result later on the
        // main thread, so value may not reflect it yet.
        _stateBluetoothConnection.postValue(handler(_stateBluetoothConnection.value!!))
    }

    private fun processBluetoothConnect() {
        // copy changes only connected and keeps the other BluetoothState fields.
        scope.launch {
            updateBluetoothState { previousState ->
                previousState.copy(
                    connected = true
                )
            }
        }
    }


    private fun processBluetoothDisconnected() {
        // Mirrors processBluetoothConnect, with connected set to false.
        scope.launch {
            updateBluetoothState { previousState ->
                previousState.copy(
                    connected = false
                )
            }
        }
    }

}
