package app.notify

import android.app.PendingIntent

/**
 * Pairs a high-priority flag and a notification channel importance with an optional pending intent.
 */
data class PendingAction(
    val highPriority: Boolean,
    val importance: Int,
    val intent: PendingIntent?
)
