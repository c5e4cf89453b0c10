/*
 * Supplies the cart item count as LiveData from observeItemCount. It refreshes by launching the
 * repository's refreshTransaction in a scope the caller passes in, so that scope decides when the
 * work is cancelled.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCartQuantitySumUseCase(
    private val repository: CartRepository2
) {
    fun observeCartQuantity(): LiveData<Int> {
        return repository.observeItemCount()
    }

    /**
     * Returns at once, and refreshTransaction runs in the launched coroutine. Any exception it
     * throws goes to the scope's handler, not to this caller.
     */
    fun refreshCartQuantity(scope: CoroutineScope, transactionId: String) {
        scope.launch {
            repository.refreshTransaction(transactionId)
        }
    }
}
