package items

import androidx.lifecycle.LiveData
import app.notify.TransactionRecord

/**
 * The stored inbox notifications: the use cases add one and observe them all.
 */
interface NotificationRepository {
    suspend fun insertItem(item: TransactionRecord)

    fun observeItems(): LiveData<List<TransactionRecord>>
}
