package com.velsario.iksdk.device.capabilities.monitor.receivers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velsario.iksdk.core.capabilities.Capability

import app.strings2.StringTable

/**
 * A [BroadcastReceiver] implementation that listens for changes in the device's Bluetooth adapter state.
 * When the Bluetooth state changes, it notifies the [BroadcastReceiverManager] to toggle the associated [Capability].
 *
 * @param manager The manager responsible for registering and toggling receivers.
 * @param capabilities The array of [Capability] to be toggled based on Bluetooth state.
 */
class BluetoothReceiver(private val manager: BroadcastReceiverManager, private val capabilities: Array<Capability>) : BroadcastReceiver() {

    /**
     * Called when the broadcast intent is received.
     * @param context The application context.
     * @param intent The intent containing the Bluetooth state change information.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Only react to the expected action
        if (StringTable.get(65285) == intent.action) {
            // A missing extra falls back to BluetoothAdapter.ERROR, which is not STATE_ON, so it
            // is reported as disabled.
            val state = intent.getIntExtra(StringTable.get(65286), BluetoothAdapter.ERROR)
            // Toggle the capability based on the Bluetooth state
            manager.toggle(state == BluetoothAdapter.STATE_ON, capabilities)
        }
    }
}
