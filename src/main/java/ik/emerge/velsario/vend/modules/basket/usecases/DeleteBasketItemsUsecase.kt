/*
 * Clears the basket: invoke launches a coroutine in the given scope that calls
 * BasketRepository.deleteAllItems, passing that same scope on.
 */
package ik.emerge.velsario.vend.modules.basket.usecases

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteBasketItemsUsecase(private val basketRepository: BasketRepository) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            basketRepository.deleteAllItems(scope)
        }
    }
}
