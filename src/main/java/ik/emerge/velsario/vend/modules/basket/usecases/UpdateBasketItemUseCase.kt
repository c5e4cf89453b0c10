/*
 * Updates one basket entry: invoke launches a coroutine in the caller's scope that hands the scope
 * and the TransactionRecord to BasketRepository.updateItem, returning without waiting for it.
 */
package ik.emerge.velsario.vend.modules.basket.usecases

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.transaction2.TransactionRecord

class UpdateBasketItemUseCase(private val basketRepository: BasketRepository) {
    operator fun invoke(scope: CoroutineScope, item: TransactionRecord) {
        scope.launch {
            basketRepository.updateItem(scope, item)
        }
    }
}
