/*
 * Passes a transaction id and a description to the repository's observeItem and returns its
 * LiveData of Result, which callers unwrap into success or failure.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.TransactionItem

class GetItemByDescUseCase(
    private val repository: CartRepository2
) {
    fun getItemByDescription(
        transactionId: String,
        description: String
    ): LiveData<Result<TransactionItem>> {
        return repository.observeItem(transactionId, description)
    }
}
