/*
 * Passes record inserts and observation of all records straight to the transaction DAO, adding no
 * logic of its own.
 */
package items

import androidx.lifecycle.LiveData
import app.transaction.dao.TransactionDao
import app.notify.TransactionRecord

class ItemRepositoryImpl(
    private val source: TransactionDao
) : NotificationRepository {

    override suspend fun insertItem(item: TransactionRecord) {
        source.insert(item)
    }

    override fun observeItems(): LiveData<List<TransactionRecord>> {
        return source.observeAll()
    }
}
