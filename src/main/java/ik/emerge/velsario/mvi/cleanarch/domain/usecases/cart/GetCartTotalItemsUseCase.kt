/*
 * Reads the cart's total item count as LiveData and starts the repository's count update for a
 * given transaction in a caller-supplied scope.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCartTotalItemsUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(): LiveData<Int> {
        return repository.getCartTotalItems()
    }

    operator fun invoke(scope: CoroutineScope, transactionId: String) {
        // Fire-and-forget: invoke returns before the repository call completes.
        scope.launch {
            repository.launchCartTotalItems(transactionId)
        }
    }
}
