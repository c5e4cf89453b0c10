/*
 * Storage contract for TransactionItem records. Both reads declare TransactionFetchError through
 * @Throws, which Java callers see as a checked exception, and both have nullable results.
 */
package ik.emerge.velsario.transaction

import ik.emerge.velsario.transaction.data.TransactionItem
import ik.emerge.velsario.transaction.io.TransactionFetchError

interface TransactionItemDataSource {
    suspend fun insert(trxItem: TransactionItem): TransactionItem
    suspend fun delete(trxItem: TransactionItem): Int
    @Throws(TransactionFetchError::class)
    suspend fun getTransactionItem(id: Int): TransactionItem?
    @Throws(TransactionFetchError::class)
    suspend fun getAllTransactionItems(): List<TransactionItem>?
    suspend fun update(trxItem: TransactionItem): Int
}
