/*
 * Implements TransactionDataSource over TransactionDao, converting each Transaction to its entity
 * form on writes and back to Transaction on reads. The suspending calls go straight to the DAO.
 * The observable read wraps each emitted row in a Resource, turns a null row into
 * TransactionNotFoundError, and runs the upstream work on the IO dispatcher.
 */
package ik.emerge.velsario.transaction

import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.transaction.data.Transaction
import ik.emerge.velsario.transaction.data.toTransaction
import ik.emerge.velsario.transaction.data.toTransactionEntity
import ik.emerge.velsario.transaction.io.TransactionDao
import ik.emerge.velsario.transaction.io.TransactionFetchError
import ik.emerge.velsario.transaction.io.TransactionNotFoundError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LocalTransactionDataSource @Inject constructor(
    private val dao: TransactionDao,
    private val dispatcherProvider: DispatcherProvider
) : TransactionDataSource {
    /**
     * Returns the Transaction that was passed in and discards whatever the DAO insert returns.
     */
    override suspend fun insert(trx: Transaction) =
        dao.insert(trx.toTransactionEntity()).let { trx }

    override suspend fun delete() = dao.delete()

    override suspend fun fetch(id: Int) = dao.fetch(id).toTransaction()

    override fun getObservableTransaction(id: Int): Flow<Resource<Transaction>> =
        try {
            dao.getObservableTransaction(id).map {
                if (it != null) Resource.success(
                    it.toTransaction()
                )
                else
                    Resource.error(
                        TransactionNotFoundError()
                    )
            }
        } catch (e: Exception) {
            flow {
                emit(
                    Resource.error(
                        TransactionFetchError(
                            cause = e
                        )
                    )
                )
            }
        }.flowOn(dispatcherProvider.io)

    override suspend fun update(trx: Transaction) = dao.update(trx.toTransactionEntity())

}
