/*
 * Listens for one broadcast action and turns the broadcast's result code into one of two status
 * strings for a ResultListener. The caller must call register before any result can arrive, and
 * unregister once afterwards on the same stored context.
 */
package app.injection2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.strings2.StringTable

class ResultReceiver : BroadcastReceiver {

    interface ResultListener {
        fun onResult(statusCode: String)
    }

    private val context: Context
    private val listener: ResultListener

    constructor(context: Context, listener: ResultListener) {
        this.context = context
        this.listener = listener
    }

    fun register() {

        val intentFilter = IntentFilter(StringTable.get(65135))

        // Passes the export flag only above API 33, so API 33 itself uses the four-argument
        // overload. In both branches, only senders holding the permission named by the second
        // StringTable entry are delivered.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, StringTable.get(65136), null, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this, intentFilter, StringTable.get(65136), null)
        }

    }

    fun unregister() {
        // Android throws IllegalArgumentException if this receiver is not currently registered, so
        // each call must pair with one register.
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Reads the BroadcastReceiver result code set by the sender or by an earlier ordered
        // receiver, and ignores the intent. RESULT_OK (-1) gives the first status string, and
        // every other code, such as RESULT_CANCELED (0), gives the second.
        when (resultCode) {
            Activity.RESULT_OK -> listener.onResult(StringTable.get(65137))
            else -> listener.onResult(StringTable.get(65138))
        }
    }
}
