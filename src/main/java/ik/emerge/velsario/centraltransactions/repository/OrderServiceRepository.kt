/*
 * Wraps each call to the order-service data source in a cold Flow that emits a loading Resource
 * first, then a success Resource holding the call's result, or an error Resource holding the
 * thrown exception. Every method uses this same shape and runs its work on the IO context taken
 * from the ContextPair. Nothing runs until a caller collects, and each new collection makes the
 * remote call again. createOrder is the only method that also reads the user profile, which it
 * uses to build the order body and to choose the owner id.
 */
package ik.emerge.velsario.centraltransactions.repository

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.orders.OrderServiceDataSource
import com.velsario.iksdk.core.orders.data.Basket
import com.velsario.iksdk.core.orders.data.BasketItem
import com.velsario.iksdk.core.orders.data.BasketItemQuantity
import com.velsario.iksdk.core.orders.data.Customer
import com.velsario.iksdk.core.orders.data.Order
import com.velsario.iksdk.core.orders.data.Payments
import com.velsario.iksdk.core.orders.data.Status
import com.velsario.iksdk.core.orders.data.posts.OrderBody
import app.connector.ContextPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.strings2.StringTable

// The IO context of the app's dispatcher pair, which the factory hands in.
private val ContextPair.io get() = primaryContext

/**
 * Holds no state beyond its three collaborators, so concurrent flows from one instance do not
 * share data.
 */
class OrderServiceRepository(
    private val orderServiceDataSource: OrderServiceDataSource,
    private val profileDataSource: ProfileDataSource,
    private val dispatcherProvider: ContextPair
) {

    fun acceptPaymentOrder(orderId: String, owner: String, payments: Payments): Flow<Resource<Order>> =
        flow {
            // Loading is emitted before the call, so a collector always sees it first, even when
            // the call then fails.
            emit(Resource.loading())
            val response: Order = orderServiceDataSource.acceptPaymentOrder(orderId, owner, payments)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    /**
     * The basket is forwarded unchanged, and the returned list is emitted as is, including when it
     * is empty.
     */
    fun createBasketItems(owner: String, orderId: String, basket: Basket): Flow<Resource<List<BasketItem>>> =
        flow {
            emit(Resource.loading())
            val response: List<BasketItem> = orderServiceDataSource.createBasketItems(owner, orderId, basket)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    /**
     * externalReference defaults to null and is passed through to the body. Other methods take the
     * owner as a parameter, but this one reads it from the profile.
     */
    fun createOrder(items: ArrayList<BasketItem>, externalReference: String? = null): Flow<Resource<Order>> =
        flow {
            emit(Resource.loading())
            // If the profile's first name is null, the customer name falls back to a StringTable
            // entry. The third body field is always another fixed StringTable entry.
            val body = OrderBody(
                items,
                Customer(profileDataSource.getUserProfile().firstName ?: StringTable.get(4959)),
                StringTable.get(4960),
                externalReference
            )
            // The profile is fetched a second time here to get the owner id. If either profile
            // read throws, the catch below emits an error.
            val response: Order = orderServiceDataSource.createOrder(
                ownerId = profileDataSource.getUserProfile().owner,
                orderBody = body
            )

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    fun deleteBasketItem(owner: String, orderId: String, basketItemId: String): Flow<Resource<BasketItem>> =
        flow {
            emit(Resource.loading())
            val response: BasketItem = orderServiceDataSource.deleteBasketItem(owner, orderId, basketItemId)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    /**
     * Looks an order up by the caller's reference instead of by its id, scoped to the given owner.
     */
    fun getOrderByExternalReference(owner: String, externalReference: String): Flow<Resource<Order>> =
        flow {
            emit(Resource.loading())
            val response: Order = orderServiceDataSource.getOrderByExternalReference(owner, externalReference)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    /**
     * Unlike the other lookups, this one takes no owner.
     */
    fun getOrderById(orderId: String): Flow<Resource<Order>> =
        flow {
            emit(Resource.loading())
            val response: Order = orderServiceDataSource.getOrderById(orderId)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    fun getOrderByOwnerAndId(owner: String, orderId: String): Flow<Resource<Order>> =
        flow {
            emit(Resource.loading())
            val response: Order = orderServiceDataSource.getOrderByOwnerAndId(owner, orderId)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    /**
     * The whole list is emitted in one success item, with no paging or filtering here.
     */
    fun getOrdersByOwner(owner: String): Flow<Resource<List<Order>>> =
        flow {
            emit(Resource.loading())
            val response: List<Order> = orderServiceDataSource.getOrdersByOwner(owner)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    fun updateBasket(owner: String, orderId: String, basket: Basket): Flow<Resource<Order>> =
        flow {
            emit(Resource.loading())
            val response: Order = orderServiceDataSource.updateBasket(owner, orderId, basket)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    /**
     * Sends a new quantity for a single basket item and emits the updated item the data source
     * returns.
     */
    fun updateBasketItemQuantity(
        owner: String,
        orderId: String,
        basketItemId: String,
        quantity: BasketItemQuantity
    ): Flow<Resource<BasketItem>> =
        flow {
            emit(Resource.loading())
            val response: BasketItem = orderServiceDataSource.updateBasketItemQuantity(owner, orderId, basketItemId, quantity)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)

    /**
     * Emits the order the data source returns after the status change, not the status that was
     * sent.
     */
    fun updateOrderStatus(owner: String, orderId: String, status: Status): Flow<Resource<Order>> =
        flow {
            emit(Resource.loading())
            val response: Order = orderServiceDataSource.updateOrderStatus(owner, orderId, status)

            emit(Resource.success(response))
        }.catch {
            emit(Resource.error(it))
        }.flowOn(dispatcherProvider.io)
}
