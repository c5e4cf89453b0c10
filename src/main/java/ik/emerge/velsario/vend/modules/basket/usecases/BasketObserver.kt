package ik.emerge.velsario.vend.modules.basket.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.j_2
import app.transaction2.TransactionRecord

class BasketObserver(private val basketRepository: BasketRepository) {
    fun observeBasket(
        scope: CoroutineScope,
        basketItemsFlow: j_2<Resource<List<TransactionRecord>>>,
        basketItemCountFlow: j_2<Int>
    ) {
        // The caller owns both flows; the repository writes basket contents and item count into
        // them instead of returning values.
        basketRepository.observeBasketChanges(scope, basketItemsFlow, basketItemCountFlow)
    }
}
