/*
 * Inserts a notification through a suspend call and exposes the stored notifications as a LiveData
 * list.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification

interface NotificationRepository {

    suspend fun insertNotification(notification: Notification)

    fun getAllNotifications(): LiveData<List<Notification>>
}
