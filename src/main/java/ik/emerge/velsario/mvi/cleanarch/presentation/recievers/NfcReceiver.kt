/*
 * Reports the NFC adapter switching fully on or off to a Listener as a Boolean. register and
 * unRegister are both gated by hasRequiredFeatures. On a device that fails that check, neither
 * method touches the Context and no callbacks arrive.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Build
import ik.emerge.velsario.mvi.cleanarch.utils.deviceHasNFC
import app.strings2.StringTable

class NfcReceiver(val context: Context, private val listener: Listener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts carrying any other action are ignored.
        if (intent.action != StringTable.lookup(59323))
            return
        // If the state extra is missing, the default STATE_OFF reports false. Intermediate states,
        // such as turning on or turning off, match neither branch and are dropped.
        when(intent.getIntExtra(StringTable.lookup(59324), NfcAdapter.STATE_OFF)) {
            NfcAdapter.STATE_OFF -> {
                listener.onNfcStateChanged(false)
            }
            NfcAdapter.STATE_ON -> {
                listener.onNfcStateChanged(true)
            }
        }
    }

    fun register() {
        if (hasRequiredFeatures()) {
            val filter = IntentFilter(StringTable.lookup(59325))
            context.registerReceiver(this, filter)
        }
    }

    fun unRegister() {
        if (hasRequiredFeatures())
            context.unregisterReceiver(this)
    }

    private fun hasRequiredFeatures(): Boolean = context.deviceHasNFC() && isGreaterOrEqualToAndroidPie()

    /**
     * Pie is API level 28, so devices on older releases never register this receiver.
     */
    private fun isGreaterOrEqualToAndroidPie(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    interface Listener {
        fun onNfcStateChanged(isTurnedOn: Boolean)
    }
}
