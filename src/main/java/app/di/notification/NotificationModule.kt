/*
 * Supplies a NotificationListUseCase wrapped around whatever NotificationRepository the caller
 * passes in.
 */
package app.di.notification

import items.NotificationRepository
import ik.emerge.velsario.notification.usecases.NotificationListUseCase

object NotificationModule {

    fun provideNotificationUseCase(
        notificationRepository: NotificationRepository
    ): NotificationListUseCase {
        return NotificationListUseCase(notificationRepository)
    }
}
