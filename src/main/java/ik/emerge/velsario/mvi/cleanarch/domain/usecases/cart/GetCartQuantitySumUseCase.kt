/*
 * Lets callers read the cart's quantity sum as LiveData and, separately, ask the repository to
 * compute it for one transaction.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetCartQuantitySumUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(): LiveData<Int> {
        return repository.getCartQuantitySum()
    }

    operator fun invoke(scope: CoroutineScope, transactionId: String) {
        // Returns at once, without waiting for the launched repository call to finish.
        scope.launch {
            repository.launchQuantitySumIntent(transactionId)
        }
    }
}
