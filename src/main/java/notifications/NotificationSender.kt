/*
 * Stores incoming push messages as TransactionRecord rows and posts status-bar notifications that
 * reopen the app at SplashActivity. recordAndNotify always stores the record first, then shows a
 * notification only when pushToken is blank. validateAndShow is the other way to show one.
 * showNotification builds the tap intent and the importance on the calling thread. It then hands
 * them to a NotificationTask on a new thread, which creates the channel and posts the
 * notification. cancelNotification removes a posted notification by that same id.
 */
package notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notify.TransactionRecord
import app.strings2.StringTable
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase
import ik.emerge.velsario.splashscreen.ui.SplashActivity
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.internal.Ref

/**
 * Handles posting push notifications to the status bar via [NotificationManager].
 * Manages notification channels, importance levels, and deep-link routing.
 */
class NotificationSender(
    val context: Context,
    private val insertUseCase: InsertNotificationUseCase,
    val notificationManager: NotificationManager
) {
    /**
     * recordAndNotify shows a notification only while this is non-null and blank; it starts from a
     * StringTable value and callers may replace it.
     */
    var pushToken: String? = StringTable.get(73488)

    private fun showNotification(
        title: String,
        bodyRaw: String,
        notificationId: Int,
        channelName: String,
        channelId: String,
        imageUrl: String,
        highPriority: Boolean
    ) {
        val deepLinkIntent = Intent(context, SplashActivity::class.java)
        deepLinkIntent.putExtra(StringTable.get(73489), title)
        // NEW_TASK lets the activity start from a non-activity context; CLEAR_TASK drops the app's
        // existing task so the splash screen starts fresh.
        deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(deepLinkIntent)

        // notificationId doubles as the request code, so distinct ids get distinct pending
        // intents. A repeated id, with FLAG_UPDATE_CURRENT, replaces the earlier extras.
        // FLAG_IMMUTABLE supplies the mutability flag that newer Android versions require.
        val contentIntent: PendingIntent = if (stackBuilder.intentCount > 0) {
            stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        } else {
            PendingIntent.getActivity(context, notificationId, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val importance = Ref.IntRef()
        // HIGH or LOW becomes the channel importance on Android O and above; the Ref wrapper is
        // only read by the task.
        importance.element = if (highPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW

        // The task may download an image, and Android forbids network access on the main thread,
        // so it runs on its own thread. This method returns before the notification is posted.
        Thread(
            NotificationTask(
                sender = this,
                title = title,
                body = bodyRaw,
                notificationId = notificationId,
                channelName = channelName,
                channelId = channelId,
                imageUrl = imageUrl,
                highPriority = highPriority,
                importance = importance,
                contentIntent = contentIntent
            )
        ).start()
    }

    /** Cancels a specific notification shown in the status bar. */
    fun cancelNotification(id: Int) {
        // Uses the same id that NotificationTask passes to notify, so it removes that notification
        // if it is still shown.
        notificationManager.cancel(id)
    }

    /** Validates top-level parameters and delegates to [showNotification]. */
    fun validateAndShow(
        title: String?,
        body: String?,
        notificationId: Int,
        channelName: String,
        channelId: String,
        imageUrl: String?,
        highPriority: Boolean
    ) {
        // !! throws NullPointerException when title, body or imageUrl is null; an empty imageUrl
        // posts without a picture.
        showNotification(title!!, body!!, notificationId, channelName, channelId, imageUrl!!, highPriority)
    }

    /** Resolves notification id, persists [TransactionRecord], and shows a status-bar alert when [pushToken] is blank. */
    fun recordAndNotify(
        title: String,
        body: String,
        idString: String,
        pendingIntentId: String,
        importanceString: String,
        imageUrl: String
    ) {
        // A non-numeric idString such as 12a gives 0, so all such messages share notification id 0
        // and replace one another.
        val idInt = try {
            idString.toInt()
        } catch (e: Exception) {
            0
        }

        // The timestamp keys the stored row; the parsed notification id is kept separately in
        // count.
        val record = TransactionRecord(
            id = System.currentTimeMillis(),
            title = title,
            code = body,
            count = idInt,
            note = pendingIntentId,
            label = importanceString,
            flagged = false,
            payload = imageUrl
        )
        // Stored before, and regardless of, the pushToken check.
        insertUseCase.insert(record = record)

        if (pushToken?.isBlank() == true) {
            // importanceString is passed as the channel name and pendingIntentId as the channel
            // id; priority is always high on this path.
            showNotification(title, body, idInt, importanceString, pendingIntentId, imageUrl, true)
        }
    }
}
