/*
 * Listens for device disconnection broadcasts and reports each one to a DeviceListener as a
 * BluetoothDeviceState. register builds the filter and subscribes on the stored Context. onReceive
 * passes a non-null intent to handleIntent, which picks the state from the action string.
 * unRegister must be called on the same instance that was registered.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.strings2.StringTable

class DatectsDeviceReceiver(private val context: Context, private val listener: DeviceListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            handleIntent(it)
        }
    }

    /**
     * Each of three action keys maps to exactly one disconnected state. Any other action,
     * including a null one, falls through the when and produces no callback.
     */
    private fun handleIntent(intent: Intent) {
        when(intent.action) {
            StringTable.lookup(5468) -> listener.onBluetoothDeviceConnectionStatus(BluetoothDeviceState.DRAWER_DISCONNECTED)
            StringTable.lookup(5469) -> listener.onBluetoothDeviceConnectionStatus(BluetoothDeviceState.PRINTER_DISCONNECTED)
            StringTable.lookup(5470) -> listener.onBluetoothDeviceConnectionStatus(BluetoothDeviceState.PINPAD_DISCONNECTED)
        }
    }

    fun register() {
        val intentFilter = IntentFilter(StringTable.lookup(5471))
        with(intentFilter)
        {
            addAction(StringTable.lookup(5471))
            addAction(StringTable.lookup(5472))
            addAction(StringTable.lookup(5473))
            addAction(StringTable.lookup(5474))
        }
        context.registerReceiver(this, intentFilter)
    }

    fun unRegister() {
        context.unregisterReceiver(this)
    }

    /**
     * Each value names which peripheral dropped. There is no matching connected value, so through
     * this enum the listener only hears about losses.
     */
    enum class BluetoothDeviceState {
        PINPAD_DISCONNECTED, PRINTER_DISCONNECTED, DRAWER_DISCONNECTED
    }

    interface DeviceListener {
        fun onEdgeDeviceConnectionStatus(isEdgeDeviceConnected: Boolean)
        fun onBluetoothDeviceConnectionStatus(bluetoothDeviceState: BluetoothDeviceState)
    }
}
