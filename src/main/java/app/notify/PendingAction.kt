package app.notify

import android.app.PendingIntent

/**
 * Pairs an enabled flag and a request code with an optional pending intent.
 */
data class PendingAction(
    val enabled: Boolean,
    val requestCode: Int,
    val intent: PendingIntent?
)
