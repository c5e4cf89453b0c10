/*
 * Runs a single repository insert in a coroutine and returns its Job, so callers can cancel or
 * await it.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations

import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Use case to insert notifications
 */

class InsertNotificationUseCase @Inject constructor(private val notificationRepository: NotificationRepository) {

    /**
     * Without a scope argument, each call makes a new Default-dispatcher scope with its own Job,
     * bound to no lifecycle.
     */
    operator fun invoke(
        scope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job()),
        notification: Notification
    ): Job {
        return scope.launch {
            notificationRepository.insertNotification(notification)
        }
    }

}
