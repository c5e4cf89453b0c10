/*
 * Turns Bluetooth system broadcasts into calls on a single BluetoothListener, reporting a State
 * value and, for found devices, the device taken from the intent. register adds this receiver to
 * the context for four actions read from the string table, and unRegister removes it. Callbacks
 * arrive only between those two calls. Actions that match no branch are logged and then dropped.
 */
package com.velsario.iksdk.android.mirivo.connectivity.helpers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter


import com.velsario.iksdk.core.log.Logger

import app.strings2.StringTable

class BluetoothReceiver(
    private val context: Context,
    private val listener: BluetoothListener,
    private val logger: Logger,
) : BroadcastReceiver() {
    interface BluetoothListener {
        fun onBluetoothStateChange(
            State: State,
            device: BluetoothDevice?,
        )
    }

    enum class State {
        ACTION_DISCOVERY_STARTED,
        ACTION_DISCOVERY_FINISHED,
        ACTION_STATE_BLUETOOTH_ON,
        ACTION_FOUND,
    }

    /**
     * Each broadcast is logged first and then matched against action names from the string table,
     * so it leads to at most one listener call.
     */
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        val action = intent?.action
        logger.info(StringTable.get(41052) + action)
        when (action) {
            StringTable.get(41053) -> {
                listener.onBluetoothStateChange(
                    State = State.ACTION_FOUND,
                    device = intent?.getParcelableExtra(StringTable.get(41054)),
                )
            }
            StringTable.get(41055) -> {
                listener.onBluetoothStateChange(
                    State = State.ACTION_DISCOVERY_STARTED,
                    device = null,
                )
            }
            StringTable.get(41058) -> {
                listener.onBluetoothStateChange(
                    State = State.ACTION_DISCOVERY_FINISHED,
                    device = null,
                )
            }
            StringTable.get(41056) -> {
                // A missing extra defaults to BluetoothAdapter.ERROR, and a null intent makes the
                // left side null; both fail the comparison. Other adapter states, such as turning
                // on or off, give no callback either.
                if (BluetoothAdapter.STATE_ON == intent?.getIntExtra(StringTable.get(41057), BluetoothAdapter.ERROR)) {
                    listener.onBluetoothStateChange(
                        State = State.ACTION_STATE_BLUETOOTH_ON,
                        device = null,
                    )
                }
            }
        }
    }

    fun register() {
        context.registerReceiver(
            this,
            IntentFilter().apply {
                addAction(StringTable.get(41059))
                addAction(StringTable.get(41060))
                addAction(StringTable.get(41061))
                addAction(StringTable.get(41062))
            },
        )
    }

    /**
     * Android throws IllegalArgumentException if this receiver is not currently registered, so
     * call this once, after register.
     */
    fun unRegister() {
        context.unregisterReceiver(this)
    }
}
