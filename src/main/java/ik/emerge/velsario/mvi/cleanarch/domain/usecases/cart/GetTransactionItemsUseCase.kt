/*
 * Offers three ways to get a transaction's items: observe the repository's LiveData state, launch
 * a load in a caller's scope, or read the current list directly.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetTransactionItemsUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(): LiveData<TransactionItemsState> {
        return repository.getTransactionItems()
    }

    operator fun invoke(scope: CoroutineScope, transactionId: String) {
        // Returns immediately, and the launched work ends along with the caller's scope.
        scope.launch {
            repository.launchTransactionItems(transactionId)
        }
    }

    /**
     * This read is synchronous and may return null, which callers should treat apart from an empty
     * list.
     */
    operator fun invoke(transactionId: String): List<TransactionItem>? {
        return repository.getCurrentTransactionItems(transactionId)
    }
}
