/*
 * Reports the outcome of an SMS send broadcast to a Listener as one of two fixed messages.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.strings2.StringTable

class SmsReceiver(private val context: Context, private val listener: Listener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // resultCode is set by the broadcast's sender, not read from the intent. Any value other
        // than RESULT_OK, including an error code, gives the second message.
        if (resultCode == Activity.RESULT_OK)
            listener.onSMSSent(StringTable.lookup(2805))
        else
            listener.onSMSSent(StringTable.lookup(2806))
    }
    fun register() {  context.registerReceiver(this, IntentFilter(StringTable.lookup(2807))) }
    fun unRegister() { context.unregisterReceiver(this)}
    interface Listener { fun onSMSSent(message: String) }
}
