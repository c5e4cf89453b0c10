/*
 * Device factory that assembles a Bluetooth card reader with payment, PIN entry and print
 * capabilities. create picks a context, builds a BluetoothConnectionManager, and wraps a
 * BluetoothDeviceAdapter whose connect path looks up the reader by MAC address, connects it, then
 * runs PinpadManager.init. Every outcome of that path ends in exactly one PairingListener call.
 * The resulting MirivoDevice pairs that adapter with a MirivoDeviceManager built on the SDK
 * logger.
 */
package com.velsario.iksdk.android.mirivo

import androidx.appcompat.app.AppCompatActivity
import app.connector.ContextHolder
import com.velsario.iksdk.android.mirivo.connectivity.BluetoothConnectionManager
import com.velsario.iksdk.android.mirivo.connectivity.MirivoHttpConfiguration
import com.velsario.iksdk.core.Device
import com.velsario.iksdk.core.DeviceFactory
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.httpconfig.HttpConfiguration
import com.velsario.iksdk.core.listeners.PairingListener
import com.velsario.iksdk.mirivo.connectivity.BluetoothDeviceAdapter
import com.velsario.iksdk.mirivo.data.BluPadType
import com.velsario.iksdk.mirivo.data.ResultCallback
import com.velsario.iksdk.mirivo.device.MirivoDevice
import com.velsario.iksdk.mirivo.device.MirivoDeviceManager
import com.velsario.iksdk.mirivo.device.PinpadManager
import java.io.IOException
import java.util.EnumSet

/**
 * Builds the Bluetooth card reader device: pin entry and printing go through MirivoDeviceManager,
 * pairing finds the bonded reader by address and runs the pinpad handshake on it. The card-payment
 * and receipt-print repositories hand in no activity; the SDK's global context (ContextHolder, set
 * at start-up) is used then.
 */
class MirivoDeviceFactory(private val activity: AppCompatActivity?) : DeviceFactory(
    EnumSet.of(Capability.BLUETOOTH_PAYMENT, Capability.PIN_ENTRY, Capability.PRINT)
) {

    override fun create(sdk: VelsaRioSDK): Device {
        // Prefers the activity's application context, so no activity is retained; otherwise the
        // global holder's context is used.
        val context = activity?.applicationContext ?: ContextHolder.getInstance().context
        val connectionManager = BluetoothConnectionManager(context, sdk)
        val adapter = object : BluetoothDeviceAdapter {
            override fun connectToDevice(address: String?, deviceListener: PairingListener) {
                val connector = address?.let { connectionManager.findDeviceConnectorByMacAddress(it) }
                // A null address and an unknown address both fail at once, with the address,
                // possibly null, as the IOException message.
                if (connector == null) {
                    deviceListener.onFailure(IOException(address))
                    return
                }
                // The connection and pinpad handshake run on a new thread, so connectToDevice
                // returns before pairing finishes and the listener is called from that thread.
                Thread {
                    try {
                        connector.connect()
                        PinpadManager.init(connector, object : ResultCallback<BluPadType> {
                            override fun onSuccess(result: BluPadType) = deviceListener.onSuccess()
                            override fun onFailure(message: String?, throwable: Throwable?) =
                                deviceListener.onFailure(throwable ?: IOException(message))
                        })
                    } catch (e: IOException) {
                        deviceListener.onFailure(e)
                    }
                }.start()
            }
        }
        return MirivoDevice(MirivoDeviceManager(sdk.logger), adapter)
    }

    override fun getHttpConfiguration(): HttpConfiguration = MirivoHttpConfiguration()
}
