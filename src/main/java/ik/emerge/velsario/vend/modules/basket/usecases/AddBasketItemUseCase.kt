/*
 * Queues adding a TransactionRecord to the basket: invoke launches a coroutine in the caller's
 * scope, which passes that same scope and the item to BasketRepository.addItem.
 */
package ik.emerge.velsario.vend.modules.basket.usecases

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.transaction2.TransactionRecord

class AddBasketItemUseCase(private val basketRepository: BasketRepository) {
    operator fun invoke(scope: CoroutineScope, item: TransactionRecord) {
        scope.launch {
            basketRepository.addItem(scope, item)
        }
    }
}
