/*
 * Saves a transaction record through the repository inside a coroutine and returns its Job, so
 * callers can wait for or cancel the insert.
 */
package ik.emerge.velsario.notification.usecases

import app.notify.TransactionRecord
import items.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class InsertNotificationUseCase(
    private val repository: NotificationRepository
) {
    /**
     * The default builds a fresh scope per call that no lifecycle cancels; pass a scope to bind
     * the insert to one.
     */
    fun insert(
        scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        record: TransactionRecord
    ): Job = scope.launch {
        repository.insertItem(record)
    }
}
