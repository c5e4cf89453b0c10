/*
 * Listens for payment hardware broadcasts and reports drawer, printer or pinpad disconnects to the
 * listener. A broadcast reaches the listener only if its action is in the filter and matches one
 * of the three branches. Call register before unregister.
 */
package ik.emerge.velsario.payments.card.datects

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.strings2.StringTable

class DatectsDeviceReceiver(
    private val context: Context,
    private val listener: DeviceListener
): BroadcastReceiver() {

    fun register() {
        val intentFilter = IntentFilter(StringTable.a(69785)).apply {
            addAction(StringTable.a(69785))
            addAction(StringTable.a(69786))
            addAction(StringTable.a(69787))
            addAction(StringTable.a(69788))
        }
        // Only SDK levels above TIRAMISU take the flagged call; TIRAMISU itself uses the
        // two-argument form.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_EXPORTED)
        }else {
            context.registerReceiver(this, intentFilter)
        }
    }

    /**
     * Throws IllegalArgumentException if register was not called first or unregister runs twice.
     */
    fun unregister() { context.unregisterReceiver(this) }

    override fun onReceive(p0: Context?, intent: Intent?) {
        intent?.action?.let {
            // Any other action, or an intent without an action, is ignored.
            when(it) {
                StringTable.a(69789) ->
                    listener.onDeviceStateChanged(BluetoothDeviceState.DRAWER_DISCONNECTED)
                StringTable.a(69790) ->
                    listener.onDeviceStateChanged(BluetoothDeviceState.PRINTER_DISCONNECTED)
                StringTable.a(69791) ->
                    listener.onDeviceStateChanged(BluetoothDeviceState.PINPAD_DISCONNECTED)
            }
        }
    }

    enum class BluetoothDeviceState {
        PINPAD_DISCONNECTED, PRINTER_DISCONNECTED, DRAWER_DISCONNECTED
    }

    interface DeviceListener {
        fun onEnabledChanged(enabled: Boolean)
        fun onDeviceStateChanged(device: BluetoothDeviceState)
    }
}
