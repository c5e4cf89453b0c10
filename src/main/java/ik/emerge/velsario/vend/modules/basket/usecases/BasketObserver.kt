/*
 * Starts watching the basket: observeBasket passes the caller's scope and two collectors to
 * BasketRepository.observeBasketChanges, one for the item list wrapped in Resource and one for the
 * item count, and launches nothing itself.
 */
package ik.emerge.velsario.vend.modules.basket.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.transaction2.TransactionRecord

class BasketObserver(private val basketRepository: BasketRepository) {
    fun observeBasket(
        scope: CoroutineScope,
        basketItemsFlow: FlowCollector<Resource<List<TransactionRecord>>>,
        basketItemCountFlow: FlowCollector<Int>
    ) {
        basketRepository.observeBasketChanges(scope, basketItemsFlow, basketItemCountFlow)
    }
}
