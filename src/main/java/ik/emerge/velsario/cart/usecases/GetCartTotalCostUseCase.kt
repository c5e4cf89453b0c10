/*
 * Supplies the cart total as LiveData<Long> from observeTotal. For a refresh, it launches
 * repository work for the given transaction id in the caller's scope, so cancellation follows that
 * scope.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCartTotalCostUseCase(
    private val repository: CartRepository2
) {
    fun observeCartTotal(): LiveData<Long> {
        return repository.observeTotal()
    }

    fun refreshCartTotal(scope: CoroutineScope, transactionId: String) {
        scope.launch {
            repository.deleteTransaction(transactionId)
        }
    }
}
