/*
 * Forwards an on/off state carried in a broadcast extra to a StateListener. It registers only when
 * the feature check passes on API 28 or later. unregister repeats the same condition, so it skips
 * unregistering whenever register skipped registering, provided the condition gives the same
 * result both times.
 */
package app.injection2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import ik.emerge.velsario.helper.utils.isFeatureAvailable
import app.strings2.StringTable

class StateReceiver : BroadcastReceiver {

    interface StateListener {
        fun onStateChanged(enabled: Boolean)
    }

    val context: Context
    private val listener: StateListener

    constructor(context: Context, listener: StateListener) {
        this.context = context
        this.listener = listener
    }

    fun register() {
        // On devices without the feature, or below API 28, nothing is registered and no callbacks
        // ever arrive.
        if (context.isFeatureAvailable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val intentFilter = IntentFilter(StringTable.get(65384))

            // As in ResultReceiver, the export flag is used only on API 34 and up, and the sender
            // must hold the StringTable permission.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, intentFilter, StringTable.get(65385), null, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(this, intentFilter, StringTable.get(65385), null)
            }
        }
    }

    fun unregister() {
        if (context.isFeatureAvailable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Handles only broadcasts whose action equals this StringTable entry; any other action is
        // dropped silently.
        if (action == StringTable.get(65388)) {
            // Values other than 1 and 3 are ignored
            when (intent.getIntExtra(StringTable.get(65389), 1)) {
                // An extra of 3 reports enabled. A missing extra falls back to 1, which reports
                // disabled.
                3 -> listener.onStateChanged(true)
                1 -> listener.onStateChanged(false)
            }
        }
    }
}
