/*
 * Wraps each call to the transaction and item data sources in a cold Flow that emits a loading
 * Resource, then one success or error Resource; observeTrx instead relays every upstream update.
 * Nothing runs until collection, and each new collection repeats the source call. Caught
 * exceptions become error Resources, mostly wrapped in a typed insert, fetch, update or delete
 * error whose cause is the original exception. The first five methods use the transaction source
 * and the rest use the items source.
 */
package ik.emerge.velsario.transaction

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.transaction.data.Transaction
import ik.emerge.velsario.transaction.data.TransactionItem
import ik.emerge.velsario.transaction.io.TransactionDeleteError
import ik.emerge.velsario.transaction.io.TransactionFetchError
import ik.emerge.velsario.transaction.io.TransactionInsertError
import ik.emerge.velsario.transaction.io.TransactionUpdateError

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionRepository @Inject constructor(
    private val transactionSource: TransactionDataSource,
    private val itemsSource: TransactionItemDataSource,
) {

    fun add(transaction: Transaction): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading())
        try {
            val data = transactionSource.insert(transaction)
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionInsertError(cause = throwable)))
        }
    }

    fun fetch(id: Int): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading())
        try {
            val data = transactionSource.fetch(id)
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionFetchError(cause = throwable)))
        }
    }

        /**
         * Stays open while the source keeps emitting, and each upstream Resource is rebuilt with
         * the same status, data and error, so an upstream error passes through as an item instead
         * of reaching the catch below.
         */
        fun observeTrx(id: Int): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading())
        try {
            transactionSource.getObservableTransaction(id).collect {
                emit(Resource(it.status, it.data, it.error))
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionFetchError(cause = throwable)))
        }
    }

    fun update(transaction: Transaction): Flow<Resource<Int>> = flow {
        emit(Resource.loading())
        try {
            val data = transactionSource.update(transaction)
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionUpdateError(cause = throwable)))
        }
    }

    /**
     * Takes no argument, so the data source alone decides what is removed; its Int result is
     * passed on unchanged.
     */
    fun delete(): Flow<Resource<Int>> = flow {
        emit(Resource.loading())
        try {
            val data = transactionSource.delete()
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionDeleteError(cause = throwable)))
        }
    }

    //Transaction items

    fun addItem(item: TransactionItem): Flow<Resource<TransactionItem>> = flow {
        emit(Resource.loading())
        try {
            val data = itemsSource.insert(item)
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            // Item failures reuse the transaction error types, so the error class alone does not
            // show which source failed.
            emit(Resource.error(TransactionInsertError(cause = throwable)))
        }
    }

    fun fetchItem(id: Int): Flow<Resource<TransactionItem>> = flow {
        emit(Resource.loading())
        try {
            val data = itemsSource.getTransactionItem(id)
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionFetchError(cause = throwable)))
        }
    }

    fun getBasket(): Flow<Resource<List<TransactionItem>>> = flow {
        emit(Resource.loading())
        try {
            val data = itemsSource.getAllTransactionItems()
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            // Here the exception is emitted as is, without a typed error wrapper.
            emit(Resource.error(throwable))
        }
    }

    fun deleteItem(item: TransactionItem): Flow<Resource<Int>> = flow {
        emit(Resource.loading())
        try {
            val data = itemsSource.delete(item)
            emit(Resource.success(data))
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionDeleteError(cause = throwable)))
        }
    }

    fun updateItem(item: TransactionItem): Flow<Resource<Int>> = flow {
        emit(Resource.loading())
        try {
            // If update throws, the success emission is skipped and control reaches the catch.
            emit(Resource.success(itemsSource.update(item)))
        } catch (throwable: Exception) {
            emit(Resource.error(TransactionUpdateError(cause = throwable)))
        }
    }
}
