/*
 * Handles incoming notification broadcasts and, when the extras hold one of two accepted values
 * under one key, passes five extras and a fixed string to the notifier for recording and display.
 */
package ik.emerge.velsario.notification.helpers

import android.content.Context
import android.content.Intent
import app.strings2.StringTable
import notifications.BaseNotificationReceiver
import notifications.NotificationSender

class NotificationReceiver: BaseNotificationReceiver() {

    /**
     * Must be assigned before the first broadcast arrives, otherwise onReceive throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notifier: NotificationSender

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        intent.extras?.run {
            if (get(StringTable.a(58251)) == StringTable.a(58252)
                || get(StringTable.a(58251)) == StringTable.a(58253)) {
                // A missing extra arrives here as the text "null", because toString on a null
                // value gives that string.
                notifier.recordAndNotify(
                    this[StringTable.a(58254)].toString(),
                    this[StringTable.a(58255)].toString(),
                    this[StringTable.a(58256)].toString(),
                    this[StringTable.a(58251)].toString(),
                    this[StringTable.a(58257)].toString(), StringTable.a(58258)
                )
            }
        }
    }
}
