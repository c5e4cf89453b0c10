/*
 * Adapts NotificationDao to the domain NotificationRepository. Writes go through the DAO's
 * suspending insert, and reads hand back the DAO's LiveData list, which observers watch for
 * changes.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import androidx.lifecycle.LiveData

import ik.emerge.velsario.mvi.cleanarch.data.local.daos.NotificationDao
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.NotificationRepository

import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(private val notificationDao: NotificationDao) :
    NotificationRepository {
    override suspend fun insertNotification(notification: Notification) {
        notificationDao.insert(notification)
    }

    override fun getAllNotifications(): LiveData<List<Notification>> {
        return notificationDao.appNotification
    }
}
