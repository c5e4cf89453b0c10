package ik.emerge.velsario.vend.modules.basket.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.transaction2.TransactionRecord
import ik.emerge.velsario.vend.modules.basket.usecases.AddBasketItemUseCase
import ik.emerge.velsario.vend.modules.basket.usecases.BasketItemAdder
import ik.emerge.velsario.vend.modules.basket.usecases.BasketObserver
import ik.emerge.velsario.vend.modules.basket.usecases.DeleteBasketItemsUsecase
import ik.emerge.velsario.vend.modules.basket.usecases.UpdateBasketItemUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Exposes the basket to the UI as two read-only shared flows and forwards each action to one use
 * case, which runs in the given scope (viewModelScope by default). loadBasketItems hands the
 * mutable flows to BasketObserver, which emits into them. The other methods only start use cases
 * and return nothing, so their results show up only through those flows.
 */
class  BasketViewModel(
    private val getBasketItemsUseCase: BasketObserver,
    private val addItemUseCase: AddBasketItemUseCase,
    private val updateItemUseCase: UpdateBasketItemUseCase,
    private val deleteItemsUseCase: DeleteBasketItemsUsecase,
    private val deleteItemUseCase: BasketItemAdder
) : ViewModel() {

    /**
     * Has no replay and no buffer, so an emission reaches only collectors that are already
     * subscribed; collect basketItemsFlow before calling loadBasketItems, or the first list is
     * missed.
     */
    private val _basketItems  = MutableSharedFlow<Resource<List<TransactionRecord>>>()
    private val basketItems: SharedFlow<Resource<List<TransactionRecord>>> = _basketItems

    /**
     * The same no-replay rule applies to the item count.
     */
    private val _itemCount = MutableSharedFlow<Int>()
    private val itemCount: SharedFlow<Int> = _itemCount
    /**
     * Loads all basket items.
     *
     * @param scope The coroutine scope in which the use case should be executed.
     */

    fun loadBasketItems(scope: CoroutineScope = viewModelScope) {
        getBasketItemsUseCase.observeBasket(
            scope,
            basketItemsFlow = _basketItems,
            basketItemCountFlow = _itemCount
        )    }


    val basketItemsFlow: SharedFlow<Resource<List<TransactionRecord>>> get() {
        return basketItems

    }

    val itemCountFlow: SharedFlow<Int> get() {
        return itemCount

    }




    /**
     * Has the same effect as deleteBasketItems.
     */
    fun clearBasket(scope: CoroutineScope = viewModelScope) {
        deleteBasketItems(scope)
    }

    fun addItem(scope: CoroutineScope = viewModelScope, vasItem: TransactionRecord) {

        addItemUseCase(scope, vasItem)

    }

    /**
     * Deletes all basket items.
     *
     * @param scope The coroutine scope in which the use case should be executed.
     */
    fun deleteBasketItems(scope: CoroutineScope = viewModelScope) {
        deleteItemsUseCase(scope)
    }



    fun deleteItem(scope: CoroutineScope = viewModelScope, requestBody: TransactionRecord) {
        // Removing a single item goes through removeItem on the BasketItemAdder instance, not
        // through the bulk delete use case.
        deleteItemUseCase.removeItem(scope, requestBody)

    }

    fun updateItem(scope: CoroutineScope = viewModelScope, requestBody: TransactionRecord) {

        updateItemUseCase(scope, requestBody)

    }


}
