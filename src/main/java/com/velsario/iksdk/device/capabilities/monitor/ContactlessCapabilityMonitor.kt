/*
 * Checks NFC support and enabled state through Android's package manager and NfcManager, and opens
 * a settings screen by intent.
 */
package com.velsario.iksdk.device.capabilities.monitor

import android.content.Context
import android.content.Intent
import android.nfc.NfcManager
import app.strings2.StringTable

class ContactlessCapabilityMonitor(private val context: Context) : CapabilityMonitor {

    override fun showSettings() {
            val intent = Intent(StringTable.get(36756))
            context.startActivity(intent)
    }

    override fun isSupported(): Boolean =
        context.packageManager.hasSystemFeature(StringTable.get(36755))

    override fun isEnabled(): Boolean {
        val manager = context.getSystemService(StringTable.get(36753)) as NfcManager
        val defaultAdapter = manager.defaultAdapter
        // With no default adapter the monitor reports disabled rather than failing.
        return defaultAdapter != null && defaultAdapter.isEnabled
    }
}
