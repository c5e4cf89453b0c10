/*
 * Shows an app notification when a broadcast's extras carry one of two accepted type values,
 * passing selected extras on to AppNotificationUtils.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.mvi.cleanarch.utils.AppNotificationUtils
import javax.inject.Inject
import app.strings2.StringTable

@AndroidEntryPoint
class NotificationReceiver : Hilt_NotificationReceiver() {
    @Inject lateinit var appNotificationUtils: AppNotificationUtils

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects appNotificationUtils in the generated base's onReceive, so this call must
        // come before any use of the field.
        super.onReceive(context, intent)
        intent.extras?.apply {
            if(this[StringTable.lookup(65704)] ==  StringTable.lookup(65705)
                || this[StringTable.lookup(65704)] == StringTable.lookup(65706))
                // Missing extras become the text null, through toString and the string templates,
                // instead of causing a failure. The last argument is a fixed string.
                appNotificationUtils.showNotificationMessage(this[StringTable.lookup(65707)].toString(), "${this[StringTable.lookup(65708)]}", "${this[StringTable.lookup(65709)]}",
                    "${this[StringTable.lookup(65704)]}", "${this[StringTable.lookup(65710)]}", StringTable.lookup(65711))
        }
    }
}
