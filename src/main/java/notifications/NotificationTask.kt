/*
 * Runs on a worker thread to build and post one notification for NotificationSender. It first
 * tries to download imageUrl. If a bitmap decodes, it attaches it as a big-picture style;
 * otherwise it posts a plain text notification. On Android O and above it registers the channel
 * before calling notify with notificationId, so a repeated id replaces the earlier notification.
 */
package notifications

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.text.TextUtils
import app.notify.PendingAction
import ik.emerge.velsario.R
import ik.emerge.velsario.nfc.NfcUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import android.app.NotificationChannel
import androidx.core.app.NotificationCompat
import kotlin.jvm.internal.Ref

/**
 * Builds and posts a single push notification on a background thread.
 * Optionally downloads an image for a big-picture style notification.
 */
internal class NotificationTask(
    private val sender: NotificationSender,
    private val title: String,
    private val body: String,
    private val notificationId: Int,
    private val channelName: String,
    private val channelId: String,
    private val imageUrl: String,
    private val highPriority: Boolean,
    private val importance: Ref.IntRef,
    private val contentIntent: PendingIntent
) : Runnable {

    override fun run() {
        // Packs priority, importance and tap intent into PendingAction; the builder and channel
        // below read them back from it.
        val action = PendingAction(highPriority, importance.element, contentIntent)
        var bigPicture: NotificationCompat.BigPictureStyle? = null
        if (!TextUtils.isEmpty(imageUrl)) {
            val bitmap: Bitmap? = try {
                val connection: HttpURLConnection = URL(imageUrl).openConnection() as HttpURLConnection
                connection.setDoInput(true)
                connection.connect()
                // decodeStream returns null for data it cannot decode, which also skips the
                // big-picture style.
                BitmapFactory.decodeStream(connection.inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            if (bitmap != null) {
                val style = NotificationCompat.BigPictureStyle()
                style.setBigContentTitle(title)
                // The summary strips HTML from body, while setContentText below gets the raw
                // string.
                style.setSummaryText(Html.fromHtml(body).toString())
                style.bigPicture(bitmap)
                bigPicture = style
            }
        }
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(sender.context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setPriority(if (!action.highPriority) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(action.intent)
        if (bigPicture != null) {
            builder.setStyle(bigPicture)
        }
        // Channels exist only from Android O on. Creating an existing channel id again leaves its
        // importance unchanged, so a later highPriority value does not alter that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NfcUtils.noop()
            val channel = NotificationChannel(channelId, channelName, action.importance)
            sender.notificationManager.createNotificationChannel(channel)
        }
        sender.notificationManager.notify(notificationId, builder.build())
    }
}
