/*
 * Listens for one broadcast action and reports it to a DeviceListener as PINPAD_DISCONNECTED.
 * onReceive ignores null intents and passes the rest to handleIntent. register adds the receiver
 * with a filter for a single action, and unRegister removes it.
 */
package com.velsario.iksdk.android.mirivo.connectivity.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import app.strings2.StringTable

class MirivoDeviceReceiver(
    private val context: Context,
    private val listener: DeviceListener
) :
    BroadcastReceiver() {

    /**
     * Only one action maps to a state, so any other action that reaches here is dropped without a
     * callback.
     */
    private fun handleIntent(intent: Intent) {
        when (intent.action) {
            StringTable.get(28181) -> {
                listener.onBluetoothDeviceConnectionStatus(
                    BluetoothDeviceState.PINPAD_DISCONNECTED
                )
            }
        }
    }

    enum class BluetoothDeviceState {
        PINPAD_DISCONNECTED,
        PRINTER_DISCONNECTED,
        DRAWER_DISCONNECTED,
    }

    interface DeviceListener {
        fun onBluetoothDeviceConnectionStatus(
            state: BluetoothDeviceState
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            handleIntent(it)
        }
    }

    fun register() {
        context.registerReceiver(
            this,
            IntentFilter(StringTable.get(28182))
        )
    }

    fun unRegister() {
        context.unregisterReceiver(this)
    }
}
