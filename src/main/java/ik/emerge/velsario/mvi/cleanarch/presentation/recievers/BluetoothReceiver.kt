/*
 * Turns Bluetooth-related system broadcasts into calls on a BluetoothListener, tagging each with a
 * State value. A caller builds it with a Context and a listener, then calls register to subscribe
 * with an IntentFilter holding four actions. It must call unRegister on the same instance to stop.
 * In between, onReceive logs each incoming action, matches its string against lookup keys and
 * forwards the result.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import support.LogProvider
import app.strings2.StringTable

class BluetoothReceiver(private val context: Context, private val listener: BluetoothListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action: String? = intent?.action
        LogProvider.logger.tree().d(StringTable.lookup(54760) + action)
        // A null intent or null action reaches no branch, so the listener is not called. An action
        // that matches no key is logged but otherwise ignored.
        action?.apply {
            when (this) {
                // Only this branch passes a device, read from the intent's parcelable extra; every
                // other branch passes null.
                StringTable.lookup(54761) -> listener.onBluetoothStateChange(State.ACTION_FOUND, intent?.getParcelableExtra(StringTable.lookup(54762)))
                StringTable.lookup(54763) -> listener.onBluetoothStateChange(State.ACTION_DISCOVERY_STARTED, null)
                StringTable.lookup(54764) -> {
                    // A missing extra yields BluetoothAdapter.ERROR, which fails the check below.
                    // So only an explicit STATE_ON is reported, and every other adapter state is
                    // dropped without a callback.
                    val state = intent?.getIntExtra(StringTable.lookup(54765), BluetoothAdapter.ERROR)
                    if (state == BluetoothAdapter.STATE_ON) {
                        listener.onBluetoothStateChange(State.ACTION_STATE_CHANGED,null)
                    }
                }
                StringTable.lookup(54766) -> listener.onBluetoothStateChange(State.ACTION_DISCOVERY_FINISHED, null)
            }
        }
    }
    enum class State { ACTION_DISCOVERY_STARTED, ACTION_DISCOVERY_FINISHED, ACTION_STATE_CHANGED, ACTION_FOUND }
    fun register() { context.registerReceiver(this, IntentFilter().apply {
        addAction(StringTable.lookup(54767))
        addAction(StringTable.lookup(54768))
        addAction(StringTable.lookup(54769))
        addAction(StringTable.lookup(54770))
    })}
    fun unRegister() { context.unregisterReceiver(this) }
    interface BluetoothListener { fun onBluetoothStateChange(state: State, device: BluetoothDevice?) }
}
