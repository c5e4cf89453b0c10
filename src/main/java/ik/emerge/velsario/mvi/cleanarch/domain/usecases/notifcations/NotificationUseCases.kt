package ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations

/**
 * Wrapper class for Notifications use cases
 */
data class NotificationUseCases(
    val insertNotificationUseCase: InsertNotificationUseCase,
    val getNotificationsUseCase: GetNotificationsUseCase
)
