package com.velsario.iksdk.device.capabilities.monitor.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter

import com.velsario.iksdk.core.capabilities.Capability

import app.strings2.StringTable

/**
 * A broadcast receiver that listens for changes to the NFC adapter's state and notifies the associated
 * capability manager when the state of contactless payments changes.
 *
 * @param manager The broadcast receiver manager to toggle the capabilities.
 * @param capabilities The capabilities to toggle when the NFC state changes.
 */
class ContactlessReceiver(private val manager: BroadcastReceiverManager, private val capabilities: Array<Capability>): BroadcastReceiver() {

    /**
     * The context is unused, so null is accepted.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        if (StringTable.get(40518) == intent.action) {
            // A missing extra falls back to STATE_OFF, so it is reported as disabled.
            val state = intent.getIntExtra(
                StringTable.get(40519), NfcAdapter.STATE_OFF)

            // The turning-on and turning-off states count as disabled until STATE_ON arrives.
            val enable = state == NfcAdapter.STATE_ON
            manager.toggle(enable, capabilities)
        }
    }
}
