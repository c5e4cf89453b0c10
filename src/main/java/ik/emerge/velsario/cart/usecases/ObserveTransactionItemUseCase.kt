/*
 * Exposes the repository's LiveData stream for one item, addressed by transaction id and item id,
 * where each emission is a Result that may hold a failure.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.TransactionItem

class ObserveTransactionItemUseCase(private val repository: CartRepository2) {
    fun observeTransactionItem(transactionId: String, itemId: String): LiveData<Result<TransactionItem>> {
        return repository.observeTransactionItem(transactionId, itemId)
    }

}
