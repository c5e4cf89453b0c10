/*
 * Saves one item into the cart together with a given transaction by delegating to the repository.
 * Nothing is returned, so callers get no outcome.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class InsertItemWithTransactionUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(currentTransaction: Transaction, transactionItem: TransactionItem) {
        repository.saveItemToCartWithTransaction(currentTransaction, transactionItem)
    }
}
