/*
 * Hands out the repository's notification list as LiveData, so callers observe updates instead of
 * getting a one-off result.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.NotificationRepository
import javax.inject.Inject

/**
 * Use case to get user notifications
 */

class GetNotificationsUseCase @Inject constructor(private val notificationRepository: NotificationRepository) {

     /**
      * Returns the repository's LiveData unchanged, with no filtering.
      */
     operator fun invoke(): LiveData<List<Notification>> {
        return notificationRepository.getAllNotifications()
    }

}
