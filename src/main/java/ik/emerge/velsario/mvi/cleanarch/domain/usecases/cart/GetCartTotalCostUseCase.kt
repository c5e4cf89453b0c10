/*
 * Exposes the cart's total cost as LiveData of Long and lets callers start the repository's cost
 * computation for a transaction.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCartTotalCostUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(): LiveData<Long> {
        return repository.getCartTotalCost()
    }

    operator fun invoke(scope: CoroutineScope, transactionId: String) {
        // The coroutine runs in the caller's scope, so cancelling that scope also cancels this
        // request.
        scope.launch {
            repository.launchCartTotalCostIntent(transactionId)
        }
    }
}
