/*
 * Contract for the Bluetooth side of the pin pad, printer and drawer: checking and enabling the
 * adapter, discovery, bonded devices, saving and reading each device's MAC address and the card
 * device type and subtype, and creating, checking and releasing a manager per device. Connection
 * status comes back through a LiveData of BluetoothState and through callbacks, not through return
 * values. The three init*Manager methods and closeDrawer declare IOException, so Java callers must
 * catch it.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import android.app.Activity
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothConnectionState
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.BluetoothState
import java.io.IOException

interface BluetoothConnectionRepository {
    fun bluetoothEnabled(): Boolean
    fun getBluetoothConnectionStatus(): LiveData<BluetoothState>
    fun startBluetoothDeviceDiscovery()
    fun cancelBluetoothDeviceDiscovery()
    fun getBondedDevices(): MutableList<BluetoothDevice>
    /**
     * Nullable result, so callers must handle the case where no connector is returned for the
     * address.
     */
    fun findDeviceByMacAddress(macAddress: String): BluetoothConnector?
    fun startDeviceAuth()
    fun getConnectedCardDeviceType(): Device.types
    fun getPrinterDeviceMacAddress(): String
    fun getCardDeviceMacAddress(): String
    suspend fun launchBluetoothConnected(connected: Boolean)
    fun enableBluetooth(activity: Activity, requestCode: Int)
    fun getDrawerDeviceMacAddress(): String
    fun saveDrawerDeviceMacAddress(macAddress: String)
    fun savePrinterDeviceMacAddress(macAddress: String)
    fun saveCardDeviceMacAddress(macAddress: String)
    fun saveConnectedCardDeviceType(deviceType: Device.types)
    fun releasePinPad()
    fun releasePrinter()
    fun releaseDrawer()
    fun isDeviceSubTypeBluPad5000(): Boolean
    fun getConnectedCardSubDeviceType(): Device.subTypes
    fun deviceSupportsPrinting(): Boolean
    /**
     * Each init method takes a BluetoothConnector, such as one from findDeviceByMacAddress, and
     * may throw IOException while setting up its manager.
     */
    @Throws(IOException::class)
    fun initDrawerManager(bluetooth: BluetoothConnector)
    @Throws(IOException::class)
    fun initPrinterManager(bluetooth: BluetoothConnector)
    @Throws(IOException::class)
    fun initPinPadManager(bluetooth: BluetoothConnector)
    fun isPrinterConnected() : Boolean
    fun isDrawerConnected() : Boolean
    fun isPinPadConnected() : Boolean
    /**
     * Returns nothing; completion is signalled through onDone and failure through onError with a
     * message string.
     */
    fun openCardDeviceSession(onDone: () -> Unit,  onError: (error: String) -> Unit)
    /**
     * Returns nothing; connection progress reaches the caller only as BluetoothConnectionState
     * values passed to onConnectionState.
     */
    fun connectToBluetoothDevice(
        bluetooth: BluetoothConnector,
        onConnectionState: (data: BluetoothConnectionState) -> Unit
    )

    @Throws(IOException::class)
    fun closeDrawer()
}
