/*
 * Serves a transaction's items in three ways: as LiveData from observeTransactions, as a refresh
 * that launches syncTransaction in the caller's scope, and as a direct getItemsFor call that
 * returns a List.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import app.transactions2.TransactionItemList
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.TransactionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetTransactionItemsUseCase(
    private val repository: CartRepository2
) {
    fun observeTransactionItems(): LiveData<TransactionItemList> {
        return repository.observeTransactions()
    }

    fun refreshTransactionItems(
        scope: CoroutineScope,
        transactionId: String
    ) {
        // The id is captured by the coroutine, and the method returns before syncTransaction runs.
        scope.launch {
            repository.syncTransaction(transactionId)
        }
    }

    /**
     * Runs on the calling thread with no coroutine scope, so any blocking depends entirely on
     * getItemsFor.
     */
    fun getTransactionItems(transactionId: String): List<TransactionItem> {
        return repository.getItemsFor(transactionId)
    }
}
