/*
 * Puts a cart store and a cart-item store behind one class and turns their failures into this
 * module's cart errors. Suspend methods return the store's value directly, or rethrow the failure
 * wrapped in a cart error. Flow-returning methods are cold, so no store call runs until the flow
 * is collected. Each one emits loading first, then either the store's result or an error Resource
 * holding the wrapped exception. Observing methods keep forwarding store emissions until the store
 * flow ends or fails.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2

import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.CartNotFoundError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.DeleteCartError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.FetchCartError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.InsertCartError
import ik.emerge.velsario.centraltransactions.modules.cart2.data.exceptions.UpdateCartError
import app.model2.DownloadTask
import app.model2.Event
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond the two stores passed in: cart-level calls go to cartStore and item calls
 * go to cartItemStore.
 */
class CartRepository(val cartStore: CartRepository2,
                     val cartItemStore: CartItemRepository,
                     ) {

    /** --------------------------
     * Cart CRUD Operations
     ---------------------------*/

    @Throws(CartNotFoundError::class)
    suspend fun getCartWithCartItemsById(cartId: Long) : Map<Event, List<DownloadTask>> {
        // Any exception from the store becomes CartNotFoundError, with the original kept as its
        // cause, so callers only see that one type.
        return try {
            cartStore.getCartItems(cartId)
        }catch (e: Exception){
            throw CartNotFoundError(e)
        }

    }
    
    fun getObservableCartWithItemsById(cartId: Long) = flow<Resource<Map<Event, List<DownloadTask>>>> {
        emit(Resource.loading())
        try {
            // The store already wraps its values in Resource, so each is forwarded as it is.
            cartStore.observeCartItems(cartId)
                .collect {
                    emit(it)
                }
        }catch (e: Exception){
            // If the store flow fails after items were already forwarded, this single error is
            // still emitted, and the flow then completes instead of throwing to the collector.
            emit(Resource.error(error = CartNotFoundError(e)))
        }



    }

    suspend fun deleteById(cartId: Long) : Int {
        return try {
            // Whatever count the store returns is passed back unchanged; any failure is rethrown
            // as DeleteCartError.
            cartStore.getItemCount(cartId)
        }catch (e: Exception){
            throw DeleteCartError(cause = e)
        }
    }

    suspend fun add(cart: Event) : Event{
        return try{
            cartStore.saveCart(cart)
        }catch (e: Exception){
            throw InsertCartError(cause = e)
        }

    }

    fun update(event: Event)= flow{
        emit(Resource.loading())
        try {
            // Whatever updateCart returns is wrapped as success without being checked.
            cartStore.updateCart(event).let {
                emit(Resource.success(it))
            }
        }catch (e: Exception){
            emit(Resource.error(error = UpdateCartError(cause = e)))
        }
    }


    @Throws(FetchCartError::class)
    suspend fun fetchById(cartId: Long): Event {
        return try {
            cartStore.getCart(cartId)

        }catch (e: Exception){
            throw FetchCartError(cause = e)
        }
    }

    @Throws(FetchCartError::class)
    suspend fun fetchLatest(): Event {
        return try {
            cartStore.createCart()
        }catch (e: Exception){
            throw FetchCartError(cause = e)
        }
    }

    fun observeCartById(cartId: Long) = flow<Resource<Event>> {
        emit(Resource.loading())
        try {
            cartStore.observeCart(cartId).collect{
                // Rebuilds each Resource from its status, data and error, so the store's own
                // statuses pass through; if the store starts with loading, collectors see loading
                // twice.
                emit(Resource(it.status, it.data, it.error))
            }
        }catch (e: Exception){
            emit(Resource.error(error = FetchCartError(cause = e)))
        }
    }
    /** -------------------------
     * CartItem CRUD Operations
     **-------------------------*/



    fun addItem(item : DownloadTask) = flow {
        // The insertItem result is emitted as success, and any exception becomes InsertCartError,
        // the same type used when adding a cart.
        emit(Resource.loading())
        try {
            cartItemStore.insertItem(item).let {
                emit(Resource.success(it))
            }
        }catch (e: Exception){
            emit(Resource.error(error = InsertCartError(cause = e)))
        }
    }

    fun updateItem(item : DownloadTask) = flow {
        emit(Resource.loading())
        try {
            cartItemStore.updateItem(item).let {
                emit(Resource.success(it))
            }
        }catch (e: Exception){
            emit(Resource.error(error = UpdateCartError(cause = e)))
        }
    }

    fun deleteAllByCartId(cartId: Long) = flow{
        emit(Resource.loading())
        try {
            // Removes items by cart id, and the store's result is emitted as the success value.
            cartItemStore.deleteCart(cartId).let{
                emit(Resource.success(it))
            }
        }catch (e: Exception){
            emit(Resource.error(error = DeleteCartError(cause = e)))
        }
    }

    fun deleteItem(item: DownloadTask) = flow<Resource<Int>> {
        emit(Resource.loading())
        try {
            cartItemStore.removeItem(item).let {
                emit(Resource.success(it))
            }
        }catch (e: Exception){
            emit(Resource.error(error = DeleteCartError(cause = e)))
        }
    }

    /**
     * Only FetchCartError is caught and rewrapped as the cause of a new one; any other exception
     * from fetchItem propagates unchanged.
     */
    @Throws(FetchCartError::class)
    suspend fun getCartItemById(cartId: Long) : DownloadTask? {
        return try {
            cartItemStore.fetchItem(cartId)
        }catch (e: FetchCartError){
            throw FetchCartError(cause = e)
        }
    }


    fun getObservableCartItemsByCartId(cartId: Long): Flow<Resource<List<DownloadTask>>> = flow {
        emit(Resource.loading())
        try {
            cartItemStore.observeItems(cartId).collect{ flowResult ->

                emit(flowResult)
            }
        }catch (e: FetchCartError){
            // Only FetchCartError becomes an error Resource, emitted without rewrapping; other
            // exceptions reach the collector after loading was already emitted.
            emit(Resource.error(error = e))
        }
    }
}
