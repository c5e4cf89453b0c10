/*
 * Connects the inbox screen to its use cases: it saves records through the insert use case and
 * exposes the record list LiveData.
 */
package ik.emerge.velsario.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.notify.TransactionRecord
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase
import ik.emerge.velsario.notification.usecases.NotificationListUseCase
import notifications.NotificationSender

class InboxViewModel(
    private val insertNotificationUseCase: InsertNotificationUseCase,
    val appNotificationUtils: NotificationSender,
    private val getNotificationsUseCase: NotificationListUseCase,
) : ViewModel() {

    /**
     * Null input returns null without inserting anything.
     */
    fun insertNotification(notification: TransactionRecord?) = notification?.run {
        insertNotificationUseCase.insert(record = this)
    }


    /**
     * Not cached, so each read calls the use case again.
     */
    val notifications: LiveData<List<TransactionRecord>>?
        get() = getNotificationsUseCase.getNotifications()
}
