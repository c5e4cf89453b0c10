/*
 * Returns the repository's transaction list as the ArrayList it gives; this class adds no copying
 * or filtering.
 */
package ik.emerge.velsario.cart.usecases

import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.Transaction

class GetAllTransactionsUseCase(
    val repository: CartRepository2
) {
    fun getAllTransactions(): ArrayList<Transaction> {
        return repository.getTransactions()
    }
}
