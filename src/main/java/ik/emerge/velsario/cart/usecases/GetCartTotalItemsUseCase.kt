/*
 * Supplies the cart item count as LiveData from observeCartCount. refreshCartItemCount launches
 * loadItems for a transaction id in the caller's scope, so that scope owns cancellation.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCartTotalItemsUseCase(
    private val repository: CartRepository2
) {
    fun observeCartItemCount(): LiveData<Int> {
        return repository.observeCartCount()
    }

    /**
     * launch returns immediately, so callers cannot wait for loadItems to finish through this
     * method.
     */
    fun refreshCartItemCount(scope: CoroutineScope, transactionId: String) {
        scope.launch {
            repository.loadItems(transactionId)
        }
    }
}
