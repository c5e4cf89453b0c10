/*
 * Turns Bluetooth-related broadcasts into State events passed to the StateCallback given at
 * construction. register() subscribes the receiver to four actions and unregister() removes it;
 * calling unregister() without an earlier register() makes the platform throw
 * IllegalArgumentException. All action and extra names come from StringTable lookups, so which
 * broadcast maps to which State is decided by those entries.
 */
package ik.emerge.velsario.base.recievers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.velsario.iksdk.core.VelsaRioSDK
import app.strings2.StringTable

class BluetoothReceiver(val context: Context, val callback: StateCallback)
    : BroadcastReceiver() {

    interface StateCallback {
        fun onEvent(state: State, device: BluetoothDevice?)
    }

    fun register() {
        val filter = IntentFilter().apply {
            addAction(StringTable.a(43129))
            addAction(StringTable.a(43130))
            addAction(StringTable.a(43131))
            addAction(StringTable.a(43132))
        }
        // Strictly greater: on API 33 itself the else branch runs, so only API 34 and later use
        // the exported-flag overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            // Registers with a broadcast permission string, so only senders holding it are
            // delivered; the null scheduler means onReceive runs on the main thread.
            context.registerReceiver(
                this,
                filter,
                StringTable.a(43133),
                null
            )
        }
    }

    fun unregister() {
        context.unregisterReceiver(this)
    }

    enum class State {
        ACTION_DISCOVERY_STARTED,
        ACTION_DISCOVERY_FINISHED,
        ACTION_STATE_CHANGED,
        ACTION_FOUND
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // apply binds the nullable action as this, so a null intent or action matches no branch
        // and only the log line runs.
        intent?.action.apply {
            VelsaRioSDK.getInstance().logger.info(StringTable.a(43134) + this)

            when(this) {
                StringTable.a(43137) -> {
                    callback.onEvent(State.ACTION_DISCOVERY_STARTED, null)
                }

                StringTable.a(43140) -> {
                    callback.onEvent(State.ACTION_DISCOVERY_FINISHED, null)
                }

                StringTable.a(43138) -> {
                    // A missing extra falls back to BluetoothAdapter.ERROR; only STATE_ON fires a
                    // callback, so off and transitional states are dropped.
                    val state: Int? =
                        intent?.getIntExtra(StringTable.a(43139), BluetoothAdapter.ERROR)
                    if (state == BluetoothAdapter.STATE_ON)
                        callback.onEvent(State.ACTION_STATE_CHANGED, null)
                }

                StringTable.a(43135) -> {
                    // The device may be null when the extra is absent, and it is forwarded
                    // unchanged.
                    val device =
                        intent?.getParcelableExtra<BluetoothDevice>(StringTable.a(43136))
                    callback.onEvent(State.ACTION_FOUND, device)
                }
            }
        }
    }
}
