/*
 * Removes a TransactionRecord from the basket by passing the scope and item straight to
 * BasketRepository.removeItem, with no coroutine launched here.
 */
package ik.emerge.velsario.vend.modules.basket.usecases

import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import kotlinx.coroutines.CoroutineScope
import app.transaction2.TransactionRecord

class BasketItemAdder(private val basketRepository: BasketRepository) {
    fun removeItem(scope: CoroutineScope, item: TransactionRecord) {
        basketRepository.removeItem(scope, item)
    }
}
