package ik.emerge.velsario.bluetoothdevices.data.repositories

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothLeConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothSppConnector
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.device.mirivo.Mirivo
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.printer.bluetooth.DrawerManager
import com.belrirex.sdk.printer.bluetooth.PrinterManager
import com.velsario.iksdk.core.VelsaRioSDK

import ik.emerge.velsario.bluetoothdevices.data.models.BluetoothConnectionState
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.getBluetoothAdapter

import app.state4.Flag
import app.state4.Outcome
import app.connector.AppPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import app.strings2.StringTable

/**
 * Implementation of the BluetoothRepository interface that manages Bluetooth connections.
 *
 * This class provides concrete implementations for Bluetooth adapter initialization, connection management,
 * device discovery, and state tracking integrated with the Emerge SDK.
 *
 * @property context Application context for accessing system services
 * @property scope CoroutineScope for launching asynchronous operations
 */
class BluetoothConnectionRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope
) : BluetoothRepository {

    /**
     * LiveData for observing the overall connection state.
     *
     * Contains a [Flag] object that holds the connection state.
     * Observers can use this to receive updates about connection changes.
     */
    private val state = MutableLiveData<Flag>().apply { value = Flag() }

    // Channel for internal event communication with unlimited buffering
    private val events = Channel<Outcome>(Channel.UNLIMITED)
    private val bluetoothAdapter: BluetoothAdapter? = context.getBluetoothAdapter()  // System Bluetooth adapter
    private val emergeSdk = EmergeSDK.getInstance(context)                          // Emerge SDK instance
    private val printerManager = PrinterManager.getInstance(context)                // Printer manager instance
    private val drawerManager = DrawerManager.getInstance(context)                  // Drawer manager instance
    private val mirivo = Mirivo.getInstance(context)

    init {
        // Initialize event listener for connection state changes
        scope.launch {
            // The channel is unlimited, so refreshDevices never suspends. Events are applied one
            // at a time, in the order they were sent.
            events.receiveAsFlow().collect {
                when (it) {
                    // Outcome.Empty sets the flag to true (connected) and Outcome.Present sets it
                    // to false. This matches what refreshDevices sends.
                    Outcome.Empty -> onBluetoothConnect(this@BluetoothConnectionRepositoryImpl)
                    Outcome.Present -> onBluetoothDisconnected(this@BluetoothConnectionRepositoryImpl)
                }
            }
        }
    }

    /**
     * Establishes Bluetooth connection with retry logic
     *
     * @param connector The [BluetoothConnector] to use for connection
     * @param repository Repository whose scope receives the state updates
     * @param callback Handler for connection state updates
     */
    private fun connectWithRetry(
        connector: BluetoothConnector, repository: BluetoothConnectionRepositoryImpl,
        callback: (BluetoothConnectionState) -> Unit
    ) {
        val RETRY_DELAY = 250L
        var connected = false
        var retryCount = 0

        // Loops until one connect succeeds or six attempts have failed (the first try plus five
        // retries). It blocks the calling thread throughout, which is why observeConnectionState
        // runs it on the SDK executor.
        while (!connected) {
            try {
                connector.connect()

                GeneralUtils.logInfo(StringTable.a(43714))
                connected = true

                // Notify the caller of the new state
                repository.scope.launch(Dispatchers.IO) {
                    callback(BluetoothConnectionState.CONNECTED)
                }

                // This runs after connected is set, so it does not retry. It only holds the
                // executor thread for 250 ms before the method returns.
                Thread.sleep(RETRY_DELAY) // Short pause after connecting

            } catch (e: Exception) {

                // retryCount values 0 to 4 allow five retries. The sixth failure falls through to
                // the final ERROR.
                if (retryCount in 0..4) { // Retry logic
                    // Notify error state
                    repository.scope.launch(Dispatchers.IO) {
                        callback(BluetoothConnectionState.ERROR_RETRY)
                    }
                    GeneralUtils.logErrorWithCause(StringTable.a(43715) + retryCount, e)

                    retryCount++
                } else {
                    // Max retries reached - final error handling
                    GeneralUtils.logErrorWithCause(StringTable.a(43716), e)
                    // Notify the caller of the final error
                    repository.scope.launch(Dispatchers.IO) {
                        callback(BluetoothConnectionState.ERROR)
                    }

                    // Break the loop after handling error
                    connected = true
                }
            }
        }
    }

    // Handles Bluetooth connection established event
    private fun onBluetoothConnect(repository: BluetoothConnectionRepositoryImpl) {
        repository.scope.launch {
            updateBluetoothState(this@BluetoothConnectionRepositoryImpl) { currentState ->
                currentState.copy(true)
            }
        }
    }

    // Handles Bluetooth disconnection event
    private fun onBluetoothDisconnected(repository: BluetoothConnectionRepositoryImpl) {
        repository.scope.launch {
            updateBluetoothState(this@BluetoothConnectionRepositoryImpl) { currentState ->
                currentState.copy(false)
            }
        }
    }

    // Posts the transformed value to the LiveData state
    private suspend fun updateBluetoothState(
        repository: BluetoothConnectionRepositoryImpl, transform: suspend (Flag) -> Flag
    ) {
        // This relies on state never holding null. It starts as Flag(), but
        // getConnectionStateLiveData hands out the mutable LiveData, so a caller that sets null
        // makes this throw. The value read is the last one applied, not one still pending from
        // postValue.
        val currentState = repository.state.value!!
        repository.state.postValue(transform(currentState))
    }

    // Checks if Bluetooth adapter is currently enabled
    override fun isConnectionActive(): Boolean {
        // A missing adapter counts as inactive.
        return bluetoothAdapter?.isEnabled ?: false
    }

    override fun getConnectorForAddress(s: String): BluetoothConnector? {
        // With the adapter off or missing, no connector is built, even for a known address.
        if (!isConnectionActive()) {
            return null
        }

        val devices = getPairedDevices()
        // The match is a substring match, so a partial address matches and an empty string matches
        // any device. If several devices match, the first in the bonded set's iteration order
        // wins.
        val device = devices.firstOrNull {
            it.address.contains(s)
        } ?: return null
        // Only LE-only devices get the LE connector. Classic, dual-mode and unknown types use SPP.
        return if (device.type == BluetoothDevice.DEVICE_TYPE_LE) {
            BluetoothLeConnector(context, bluetoothAdapter, device)
        } else {
            BluetoothSppConnector(context, bluetoothAdapter, device)
        }
    }

    override fun startDiscovery() {
        bluetoothAdapter?.startDiscovery()
    }

    override fun connectToAddress(address: String) {
        AppPreferences.setConnectAddress(address)
    }

    override fun stopDiscovery() {
        printerManager.close()
    }

    override fun getSelectedAddress(): String {
        return AppPreferences.getSelectedAddress()
    }

    override fun getConnectionStateLiveData(): MutableLiveData<Flag> {
        return state
    }

    fun getContext(): Context {
        return context
    }

    fun getScope(): CoroutineScope {
        return scope
    }

    /**
     * The type is persisted before the SDK is told. getDeviceType reads back the persisted value.
     */
    override fun setDeviceType(type: Device.types) {
        PersistentHelper.setAdapterType(context, type)
        emergeSdk.setDeviceType(type)
    }

    override fun isBluetoothEnabled(): Boolean {
        return Mirivo.getIsPaired()
    }

    override fun observeConnectionState(
        connector: BluetoothConnector,
        callback: (BluetoothConnectionState) -> Unit
    ) {
        // Submitted to the executor because connectWithRetry blocks on connect() and Thread.sleep.
        // The call returns immediately, and states arrive later through the callback.
        VelsaRioSDK.executor.submit(
            Runnable {
                connectWithRetry(connector, this, callback)
            }
        )
    }

    /**
     * Checks whether the printer is connected.
     *
     * @return Boolean indicating whether the printer is currently connected.
     */
    override fun isScanning(): Boolean {
        return printerManager.isPrinterConnected
    }

    /**
     * Gets the stored device subtype.
     *
     * @return The current device subtype.
     */
    override fun getDeviceSubType(): Device.subTypes {
        return PersistentHelper.getAdapterSubType(context)
    }

    /**
     * Checks whether the cash drawer is connected.
     *
     * @return Boolean indicating whether the drawer is currently connected.
     */
    override fun isPaired(): Boolean {
        return drawerManager.isDrawerConnected
    }

    /**
     * Opens a session with the Mirivo device using the Emerge SDK.
     *
     * @param onSuccess Callback to be invoked when the session is successfully opened.
     * @param onFailure Callback to be invoked when opening fails with a descriptive error message.
     */
    override fun pairDevice(
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // Open the session using the Emerge SDK
        try {
            // A failure can arrive two ways: through the fail callback, or as an exception thrown
            // while the session is being set up. Both paths report through onFailure.
            emergeSdk.openSession(context, EmergeSDK.getMirivo(context))
                .done {
                    onSuccess()
                }
                .fail {
                    onFailure((it as Throwable).message ?: StringTable.a(43728))
                }
        } catch (e: Exception) {
            // An exception with no message still reports failure, using a fixed text, so onFailure
            // is always called on this path.
            if (e.message == null) {
                onFailure(StringTable.a(43728))
            } else {
                e.message?.let {
                    onFailure(it)
                }
            }
        }
    }


    /**
     * Saves the selected Bluetooth device address.
     *
     * @param deviceAddress The address to save.
     */
    override fun saveSelectedAddress(deviceAddress: String) {
        AppPreferences.setSelectedAddress(deviceAddress)
    }

    /**
     * Releases the pinpad manager.
     */
    override fun disconnectDevice() {
        PinpadManager.release()
    }

    /**
     * @return whether the device supports printing
     */
    override fun isPrinterConnected(): Boolean {
        return emergeSdk.deviceSupportsPrint(context)
    }

    /**
     * Runs device authentication through the Emerge SDK; failures are only printed.
     */
    override fun resetConnection() {
        try {
            emergeSdk.doAuth(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Retrieves the devices bonded to the Bluetooth adapter.
     *
     * @return The bonded devices, or an empty list if no adapter is available.
     */
    override fun getPairedDevices(): List<BluetoothDevice> {
        // The bonded set is copied into a list. With no adapter, the result is an empty list
        // rather than null.
        bluetoothAdapter?.let {
            val devices = it.bondedDevices
            return devices.toList()
        }
        return mutableListOf()
    }

    /**
     * Stores the given Bluetooth device address in the app preferences.
     *
     * @param address The Bluetooth device address to store.
     */
    override fun removePairing(address: String) {
        AppPreferences.setRemovedPairingAddress(address)
    }

    /**
     * Closes the drawer manager.
     */
    override fun clearSelection() {
        DrawerManager.close()
    }

    /**
     * Cancels device discovery if it is running.
     */
    override fun releaseResources() {
        // The adapter is a val, so the null check smart-casts it for the cancel call. Cancel is
        // only attempted while discovery is running.
        if (bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter.cancelDiscovery()
        }
    }

    /**
     * Starts an activity for result when the Bluetooth adapter is not enabled.
     */
    override fun requestPermission(requestCode: Int, activityProvider: () -> Activity) {
        // Nothing is started when the adapter is already enabled. A missing adapter also counts as
        // not enabled, so the intent is still launched.
        if (!isConnectionActive()) {
            activityProvider()
                .startActivityForResult(Intent(StringTable.a(43733)), requestCode)
        }
    }

    override fun openConnection(connector: BluetoothConnector) {
        mirivo.doDeviceSelect(connector)
    }

    /**
     * Initialises the printer manager with the given connector.
     *
     * @param connector The Bluetooth connector to use.
     */
    override fun closeConnection(connector: BluetoothConnector) {
        printerManager.init(connector)
    }

    /**
     * Sends a connection event to the internal channel.
     *
     * @param isScanning true marks the state as connected, false as disconnected.
     */
    override suspend fun refreshDevices(isScanning: Boolean) {
        // true maps to Outcome.Empty, and the collector turns that into the connected flag. false
        // maps to Outcome.Present, which becomes disconnected.
        if (isScanning) {
            events.send(Outcome.Empty)
        } else {
            events.send(Outcome.Present)
        }
    }

    /**
     * Closes the drawer.
     */
    override fun checkConnection() {
        drawerManager.drawer.close()
    }

    /**
     * Retrieves the stored device name.
     *
     * @return The stored device name.
     */
    override fun getDeviceName(): String {
        return AppPreferences.getDeviceName()
    }

    /**
     * Retrieves the stored device address.
     *
     * @return The stored device address.
     */
    override fun getDeviceAddress(): String {
        return AppPreferences.getDeviceAddress()
    }

    /**
     * Initialises the drawer manager with the given connector.
     *
     * @param connector The Bluetooth connector to use.
     */
    override fun sendCommand(connector: BluetoothConnector) {
        drawerManager.init(connector)
    }

    /**
     * Retrieves the current device type from the PersistentHelper.
     *
     * @return The current device type.
     */
    override fun getDeviceType(): Device.types {
        return PersistentHelper.getAdapterType(context)
    }

    /**
     * Checks whether the device subtype is BluPad 5000.
     *
     * @return Boolean indicating whether the device is a BluPad 5000.
     */
    override fun isReady(): Boolean {
        return emergeSdk.isDeviceSubTypeBluPad5000(context)
    }
}
