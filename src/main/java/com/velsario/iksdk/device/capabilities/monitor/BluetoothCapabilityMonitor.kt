/*
 * Reports Bluetooth support and on/off state through Android's package manager and
 * BluetoothManager, and opens a settings screen by intent.
 */
package com.velsario.iksdk.device.capabilities.monitor

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import app.strings2.StringTable

class BluetoothCapabilityMonitor(private val context: Context) : CapabilityMonitor {

    override fun showSettings() {
        val launchSettings = Intent(StringTable.get(39955))
        context.startActivity(launchSettings)
    }

    /**
     * Supported if either of two system features named in the string table is present.
     */
    override fun isSupported(): Boolean =
        context.packageManager.hasSystemFeature(StringTable.get(39953)) ||
                context.packageManager.hasSystemFeature(StringTable.get(39954))

    override fun isEnabled(): Boolean {
        val manager = context.getSystemService(StringTable.get(39951)) as BluetoothManager
        val adapter = manager.adapter
        // A null adapter counts as disabled instead of causing an error.
        return adapter != null && adapter.isEnabled
    }
}
