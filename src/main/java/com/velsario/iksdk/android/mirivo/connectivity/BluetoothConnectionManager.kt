/*
 * Wraps the system Bluetooth adapter so callers can check whether Bluetooth is on, list bonded
 * devices, and start or stop discovery. It can also turn a bonded device, found by MAC address,
 * into an LE or SPP connector. connectToBluetoothDevice runs that connector's connect on the IO
 * dispatcher and retries when it fails. Each outcome goes both to a caller callback and, through
 * launchBluetoothConnected, into a LiveData of BluetoothState seeded in init.
 */
package com.velsario.iksdk.android.mirivo.connectivity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.strings2.StringTable
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothLeConnector
import com.belrirex.sdk.mirivo.connectivity.BluetoothSppConnector
import com.velsario.iksdk.android.mirivo.connectivity.data.BluetoothState
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.mirivo.connectivity.BluetoothConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BluetoothConnectionManager(private val context: Context, velsaRioSDK: VelsaRioSDK) {
    private val logger: Logger = velsaRioSDK.logger
    /**
     * Seeded in init because the process functions read value!! and copy it, so a value must exist
     * before they run.
     */
    private var stateBluetoothConnection: MutableLiveData<BluetoothState> = MutableLiveData()

    /**
     * Resolved once on first use; every caller treats a null adapter as Bluetooth being
     * unavailable.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager =
            context.getSystemService(StringTable.getString(43565)) as BluetoothManager
        bluetoothManager.getAdapter()
    }

    init {
        stateBluetoothConnection.setValue(BluetoothState())
    }

    private fun processBluetoothConnect() {
        // copy(true) replaces only the first constructor parameter of BluetoothState and keeps the
        // rest of the current state.
        updateBluetoothState(stateBluetoothConnection.value!!.copy(true))
    }

    private fun processBluetoothDisconnected() {
        updateBluetoothState(stateBluetoothConnection.value!!.copy(false))

    }

    private fun updateBluetoothState(state: BluetoothState) {
        // postValue may be called from any thread; observers receive the value later on the main
        // thread, and if several are posted first only the last arrives.
        stateBluetoothConnection.postValue(state)
    }

    fun bluetoothEnabled(): Boolean {
        return bluetoothAdapter?.isEnabled ?: false
    }

    fun cancelBluetoothDeviceDiscovery() {
        bluetoothAdapter?.apply {
            if (isDiscovering) cancelDiscovery()
        }
    }

    suspend fun connectToBluetoothDevice(
        bluetooth: BluetoothConnector,
        onConnectionState: (BluetoothConnectionState) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // Set to true to end the loop, either after a successful connect or after the final
            // failure.
            var isSocketClosed = false
            var retryCount = 0
            // Retries the connection up to five times before reporting a final error
            while (!isSocketClosed) {
                try {
                    bluetooth.connect()
                    logger.info(StringTable.getString(37637))
                    isSocketClosed = true
                    withContext(Dispatchers.Main) {
                        onConnectionState(BluetoothConnectionState.CONNECTED)
                        launchBluetoothConnected(true)
                    }
                    Thread.sleep(250)
                } catch (e: Exception) {
                    // Failures with retryCount 0 through 4 report ERROR_RETRY and loop again, so
                    // the sixth failure, with count 5, reports ERROR and stops; connect is tried
                    // at most six times.
                    if (retryCount in 0..4) {
                        withContext(Dispatchers.Main) {
                            onConnectionState(BluetoothConnectionState.ERROR_RETRY)
                            launchBluetoothConnected(false)
                        }
                        logger.error(StringTable.getString(37638) + retryCount, e)
                        retryCount += 1
                    } else {
                        logger.error(StringTable.getString(37639), e)
                        withContext(Dispatchers.Main) {
                            onConnectionState(BluetoothConnectionState.ERROR)
                            launchBluetoothConnected(false)
                        }
                        isSocketClosed = true
                    }
                }
            }
        }}

    fun findDeviceConnectorByMacAddress(macAddress: String): BluetoothConnector? {
        return if (bluetoothEnabled()) {
            // Matches by substring, so a partial address selects the first bonded device whose
            // address contains it.
            getBondedDevices().firstOrNull {
                it.address.contains(macAddress)
            }?.let { device: BluetoothDevice ->
                if (device.type == BluetoothDevice.DEVICE_TYPE_LE) {
                    BluetoothLeConnector(context, bluetoothAdapter, device)
                } else {
                    BluetoothSppConnector(context, bluetoothAdapter, device)
                }
            }
        } else {
            // Null both when Bluetooth is off and when no bonded device matches.
            null
        }
    }

    fun getBondedDevices(): List<BluetoothDevice> {
        // Yields an empty list when there is no adapter.
        return bluetoothAdapter?.let { adapter ->
            val bondedDevices: Set<BluetoothDevice> = adapter.bondedDevices
            bondedDevices.toList()
        } ?: emptyList()
    }

    /**
     * Both branches update the LiveData by copying its current value.
     */
    fun launchBluetoothConnected(state: Boolean) {
        if (state)
            processBluetoothConnect()
        else
            processBluetoothDisconnected()
    }

    @SuppressLint("MissingPermission")
    fun startBluetoothDeviceDiscovery() {
        // The boolean result is ignored, and found devices are not returned here.
        bluetoothAdapter?.startDiscovery()
    }

    fun getBluetoothConnectionStatus(): MutableLiveData<BluetoothState> {
        // Hands out the mutable LiveData itself, so callers can observe it and also write to it.
        return stateBluetoothConnection
    }
}
