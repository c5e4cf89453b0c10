/*
 * Looks up an item by item id within one transaction and returns the repository's LiveData of a
 * Kotlin Result for observers to unwrap.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class GetItemByItemIdUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(transactionId: String, itemId: String): LiveData<Result<TransactionItem>> {
        return repository.getTransactionItemByItemId(transactionId, itemId)
    }
}
