/*
 * Adds an item to a transaction by handing both straight to the repository's updateItem, with no
 * checks of its own.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem

class AddTransactionItemUseCase(private val repository: CartRepository2) {
    fun addItem(transaction: Transaction, item: TransactionItem) {
        repository.updateItem(transaction, item)
    }

}
