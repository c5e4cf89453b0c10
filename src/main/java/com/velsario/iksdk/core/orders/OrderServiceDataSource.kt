/*
 * Data-layer contract for the same order operations as OrderServiceApi. Each suspend method
 * returns the unwrapped model (Order, a list of Order, or BasketItem) instead of a Retrofit
 * Response. An implementation therefore has to map the response types and decide how failed calls
 * surface.
 */
package com.velsario.iksdk.core.orders

import com.velsario.iksdk.core.orders.data.Basket
import com.velsario.iksdk.core.orders.data.BasketItem
import com.velsario.iksdk.core.orders.data.BasketItemQuantity
import com.velsario.iksdk.core.orders.data.Order
import com.velsario.iksdk.core.orders.data.Payments
import com.velsario.iksdk.core.orders.data.Status
import com.velsario.iksdk.core.orders.data.posts.OrderBody

interface OrderServiceDataSource {
    suspend fun createOrder(ownerId: String, orderBody: OrderBody): Order

    suspend fun getOrdersByOwner(ownerId: String): List<Order>

    suspend fun getOrderByOwnerAndId(ownerId: String, orderID: String): Order

    suspend fun getOrderByExternalReference(ownerId: String, externalReference: String): Order

    suspend fun getOrderById(orderID: String): Order

    suspend fun updateOrderStatus(ownerId: String, orderID: String, status: Status): Order

    /**
     * Plural name and List result, whereas the API's createBasketItem returns a
     * CreateBasketResponse that an implementation must turn into items.
     */
    suspend fun createBasketItems(ownerId: String, orderID: String, basket: Basket):
            List<BasketItem>

    suspend fun updateBasket(ownerId: String, orderID: String, basket: Basket): Order

    suspend fun updateBasketItemQuantity(
        ownerId: String,
        orderID: String,
        itemId: String,
        quantity: BasketItemQuantity
    ): BasketItem

    suspend fun deleteBasketItem(ownerId: String, orderID: String, itemId: String): BasketItem

    suspend fun acceptPaymentOrder(
        ownerId: String,
        orderID: String,
        payments: Payments
    ): Order
}
