/*
 * Storage contract for Transaction records, with suspending insert, fetch by id, update and
 * argument-less delete, plus a Flow of one transaction wrapped in Resource.
 */
package ik.emerge.velsario.transaction

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.transaction.data.Transaction
import kotlinx.coroutines.flow.Flow

interface TransactionDataSource {
    suspend fun insert(trx: Transaction):Transaction
    suspend fun fetch(id: Int):Transaction
    suspend fun update(trx: Transaction): Int
    suspend fun delete():Int
    fun getObservableTransaction(id: Int): Flow<Resource<Transaction>>
}
