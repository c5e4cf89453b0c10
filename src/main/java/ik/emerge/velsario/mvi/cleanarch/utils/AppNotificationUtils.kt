/*
 * Posts Android system notifications and stores a record of each incoming message through
 * InsertNotificationUseCase. showNotificationMessage parses the id, saves the record, then posts
 * only when activeScreen is blank; showNotification posts without saving. Both reach
 * buildNotification, which prepares a PendingIntent for SplashActivity, then on a new background
 * thread optionally downloads an image, builds the notification, creates the channel on Android O
 * and later, and posts it. clearNotification cancels by the same Int id used for posting.
 */
package ik.emerge.velsario.mvi.cleanarch.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.InsertNotificationUseCase
import ik.emerge.velsario.splashscreen.ui.SplashActivity

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

import app.strings2.StringTable

class AppNotificationUtils @Inject constructor(
    private val context: Context,
    private val insertNotificationUseCase: InsertNotificationUseCase,
    private val notificationManager: NotificationManager
) {

    /**
     * State set from outside that gates posting in showNotificationMessage: a notification is
     * posted only when this is non-null and blank, and null or any non-blank value means the
     * message is only saved.
     */
    var activeScreen: String? = StringTable.get(20178)

    fun showNotificationMessage(
        notificationTitle: String,
        notificationDescription: String,
        notificationId: String,
        channelId: String,
        channelName: String,
        imageUrl: String
    ) {
        // A notificationId that isn't a valid Int, such as "abc" or "3000000000" (beyond Int
        // range), leaves this at 0, so all such messages share id 0 and each one replaces the
        // previous notification.
        var mNotificationId = 0
        try {
            mNotificationId = notificationId.toInt()
        } catch (e: Exception) {/**/}

        // Saving runs before the activeScreen check, so every message is stored whether or not it
        // is shown.
        saveNotification(
            notificationTitle,
            notificationDescription,
            mNotificationId,
            channelId,
            channelName,
            imageUrl
        )
        if (activeScreen?.isBlank() == true) {
            // Arguments are positional and buildNotification takes channelName before channelId,
            // the reverse of this method's parameters, so keep this order; true for isReceived
            // gives high importance and priority.
            buildNotification(
                notificationTitle,
                notificationDescription,
                mNotificationId,
                channelName,
                channelId,
                imageUrl,
                true
            )
        }
    }

    fun showNotification(
        notificationTitle: String?,
        notificationDescription: String?,
        notificationId: Int,
        channelName: String,
        channelId: String,
        imageUrl: String?,
        isReceived: Boolean
    ) {
        // The !! operators throw NullPointerException here, before any thread starts, if the
        // title, description or imageUrl is null; an empty imageUrl is accepted and just skips the
        // picture.
        buildNotification(
            notificationTitle!!,
            notificationDescription!!,
            notificationId,
            channelName,
            channelId,
            imageUrl!!,
            isReceived
        )
    }

    fun clearNotification(id: Int) {
        // Matches notifications posted with this id and no tag, which is how buildNotification
        // posts them.
        notificationManager.cancel(id)
    }

    private fun buildNotification(
        notificationTitle: String,
        notificationDescription: String,
        notificationId: Int,
        channelName: String,
        channelId: String,
        imageUrl: String,
        isReceived: Boolean
    ) {
        // The title rides along as an extra for SplashActivity; NEW_TASK with CLEAR_TASK launches
        // it in a fresh task, clearing the existing one.
        val splashScreenIntent = Intent(context, SplashActivity::class.java)
        splashScreenIntent.putExtra(StringTable.get(20179), notificationTitle)
        splashScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(splashScreenIntent)

        // notificationId doubles as the request code, so distinct ids get distinct PendingIntents,
        // while a repeated id reuses one and FLAG_UPDATE_CURRENT refreshes its extras.
        val resultPendingIntent = if (stackBuilder.intentCount > 0) {
            stackBuilder.getPendingIntent(
                notificationId,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                notificationId,
                Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Importance is read only when building the NotificationChannel on Android O and later,
        // where isReceived true gives HIGH and false gives LOW.
        var importance = NotificationManager.IMPORTANCE_NONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = if (isReceived) NotificationManager.IMPORTANCE_HIGH
            else NotificationManager.IMPORTANCE_LOW
        }

        // Runs on a new thread because getBitmapFromURL does blocking network I/O, which Android
        // rejects on the main thread; buildNotification returns before the notification is posted.
        Thread {
            var bigPictureStyle: NotificationCompat.BigPictureStyle? = null
            var bitMapImage: Bitmap? = null
            if (!TextUtils.isEmpty(imageUrl)) {
                bitMapImage = getBitmapFromURL(imageUrl)
                // A failed or undecodable download yields null, and the notification is then
                // posted as plain text without the big picture.
                if (bitMapImage != null) {
                    bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.setBigContentTitle(notificationTitle)
                    // The summary gets the description with HTML markup turned into plain text,
                    // while setContentText below receives the raw string.
                    bigPictureStyle.setSummaryText(Html.fromHtml(notificationDescription).toString())
                    bigPictureStyle.bigPicture(bitMapImage)
                }
            }

            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.notifications_icon)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationDescription)
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setPriority(
                        if (isReceived) NotificationCompat.PRIORITY_HIGH
                        else NotificationCompat.PRIORITY_LOW
                    )
                    .setContentIntent(resultPendingIntent)
            if (bitMapImage != null) {
                notificationBuilder.setStyle(bigPictureStyle)
            }

            // On Android O and later a notification is only shown on an existing channel, so the
            // channel is created before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelName, importance)
                notificationManager.createNotificationChannel(channel)
            }

            // Posting with an id that is already showing replaces that notification instead of
            // adding another.
            notificationManager.notify(notificationId, notificationBuilder.build())
        }.start()
    }

    private fun saveNotification(
        notificationTitle: String,
        notificationDescription: String,
        mNotificationId: Int,
        channelId: String,
        channelName: String,
        imageUrl: String
    ) {
        // The record takes the current time in milliseconds as its first value and false for its
        // Boolean field.
        insertNotificationUseCase.invoke(
            notification = Notification(
                System.currentTimeMillis(),
                notificationTitle,
                notificationDescription,
                mNotificationId,
                channelId,
                channelName,
                false,
                imageUrl
            )
        )
    }

    /**
     * An HTTP error status makes inputStream throw IOException, which the catch turns into null;
     * BitmapFactory also returns null when the bytes aren't an image.
     */
    private fun getBitmapFromURL(strURL: String): Bitmap? = try {
        val connection = URL(strURL).openConnection() as HttpURLConnection
        connection.run {
            doInput = true
            connect()

            BitmapFactory.decodeStream(inputStream)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
