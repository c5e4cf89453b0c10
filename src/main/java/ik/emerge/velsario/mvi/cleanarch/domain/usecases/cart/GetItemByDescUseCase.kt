/*
 * Looks up an item by description within one transaction. The LiveData carries a Kotlin Result, so
 * observers check for success or failure.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class GetItemByDescUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(transactionId: String, description: String): LiveData<Result<TransactionItem>> {
        return repository.getTransactionItemByDescription(transactionId, description)
    }
}
