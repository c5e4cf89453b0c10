/*
 * Gives callers the repository's observed notification records as LiveData, unchanged.
 */
package ik.emerge.velsario.notification.usecases

import androidx.lifecycle.LiveData
import app.notify.TransactionRecord
import items.NotificationRepository

class NotificationListUseCase(
    private val repository: NotificationRepository
) {
    fun getNotifications(): LiveData<List<TransactionRecord>> = repository.observeItems()
}
