/*
 * Synchronously fetches a single item for a transaction by passing both strings straight to the
 * repository, and callers must check the nullable result.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class GetTransactionItemByDescUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(transactionId: String, desc: String): TransactionItem? {
        return repository.getTransactionItemJustByItemId(transactionId, desc)
    }
}
