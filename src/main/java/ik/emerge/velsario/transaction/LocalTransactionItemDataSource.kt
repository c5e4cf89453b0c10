/*
 * Adapts a TransactionItemDao to the TransactionItemDataSource contract, converting each
 * TransactionItem to its entity form on the way in and back on the way out. Writes pass the DAO's
 * result through, while both reads wrap failures in TransactionFetchError.
 */
package ik.emerge.velsario.transaction

import ik.emerge.velsario.transaction.data.TransactionItem
import ik.emerge.velsario.transaction.data.toTransactionItem
import ik.emerge.velsario.transaction.data.toTransactionItemEntity
import ik.emerge.velsario.transaction.io.TransactionBasketEmptyException
import ik.emerge.velsario.transaction.io.TransactionFetchError
import ik.emerge.velsario.transaction.io.TransactionItemDao
import ik.emerge.velsario.transaction.io.TransactionNotFoundError
import javax.inject.Inject

class LocalTransactionItemDataSource @Inject constructor(
        private val dao: TransactionItemDao
): TransactionItemDataSource {

    /**
     * The item passed in is returned as is, so any value the DAO assigns while inserting is not
     * read back into the result.
     */
    override suspend fun insert(trxItem: TransactionItem): TransactionItem {
        val entity = trxItem.toTransactionItemEntity()
        dao.insert(entity)
        return trxItem
    }

    override suspend fun delete(trxItem: TransactionItem): Int {
        return dao.delete(trxItem.toTransactionItemEntity())
    }

    @Throws(TransactionFetchError::class)
    override suspend fun getTransactionItem(id: Int): TransactionItem? {
        // A missing row throws TransactionNotFoundError instead of returning null, and every
        // Exception raised in the block, including DAO failures, leaves as TransactionFetchError
        // with it as cause.
        return try {
            dao.getTransactionItem(id)?.toTransactionItem()
                ?: throw TransactionNotFoundError()
        }catch (ex:Exception){
            throw TransactionFetchError(cause = ex)
        }
    }

    @Throws(TransactionFetchError::class)
    override suspend fun getAllTransactionItems(): List<TransactionItem>? {
        return try {
            val transactionItems = dao.getAllTransactionItems()
            // An empty table throws instead of returning an empty list, so a successful call
            // yields at least one item.
            if(transactionItems.isEmpty())
                throw TransactionBasketEmptyException()
            transactionItems.map { it.toTransactionItem() }
        }catch (ex:Exception){
            throw TransactionFetchError(cause = ex)
        }
    }

    override suspend fun update(trxItem: TransactionItem): Int {
        return dao.update(trxItem.toTransactionItemEntity())
    }

}
