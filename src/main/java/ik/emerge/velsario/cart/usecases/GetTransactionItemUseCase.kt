/*
 * Looks up one item by transaction id and item id through the repository, and passes a null result
 * back unchanged.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.TransactionItem

class GetTransactionItemUseCase(private val repository: CartRepository2) {
    fun getTransactionItem(transactionId: String, itemId: String): TransactionItem? {
        return repository.getItem(transactionId, itemId)
    }

}
