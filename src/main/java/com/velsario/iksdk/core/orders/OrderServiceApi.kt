/*
 * Declares the order service's HTTP endpoints for Retrofit, covering order creation and lookup,
 * status changes, basket edits and payment acceptance. Each call is a suspend function returning a
 * Retrofit Response, so HTTP error statuses come back as values rather than exceptions. Callers
 * must therefore check isSuccessful and the body themselves. Every path starts with a slash, so
 * Retrofit resolves it against the host of the base URL and drops any path that URL carries.
 */
package com.velsario.iksdk.core.orders

import com.velsario.iksdk.core.orders.data.Basket
import com.velsario.iksdk.core.orders.data.BasketItemQuantity
import com.velsario.iksdk.core.orders.data.Payments
import com.velsario.iksdk.core.orders.data.Status
import com.velsario.iksdk.core.orders.data.posts.OrderBody
import com.velsario.iksdk.core.orders.data.reposonses.BasketItemResponse
import com.velsario.iksdk.core.orders.data.reposonses.CreateBasketResponse
import com.velsario.iksdk.core.orders.data.reposonses.OrderResponse
import com.velsario.iksdk.core.orders.data.reposonses.OrdersResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OrderServiceApi {

    @POST("/order/v1/{owner}/orders")
    suspend fun createOrder(
        @Path("owner") ownerId: String,
        @Body body: OrderBody
    ): Response<OrderResponse>

    @GET("/order/v1/{owner}/orders")
    suspend fun getOrdersByOwner(@Path("owner") ownerId: String): Response<OrdersResponse>

    @GET("/order/v1/{owner}/orders/{id}")
    suspend fun getOrderByOwnerAndId(
        @Path("owner") ownerId: String,
        @Path("id") orderID: String
    ): Response<OrderResponse>


    /**
     * Finds an order by the caller's external reference instead of the service id, still scoped to
     * the owner.
     */
    @GET("/order/v1/{owner}/externalReferences/{externalReference}")
    suspend fun getOrderByExternalReference(
        @Path("owner") ownerId: String,
        @Path("externalReference") externalReference: String
    ): Response<OrderResponse>

    /**
     * Only route without an owner segment, so it needs nothing but the order id.
     */
    @GET("/order/v1/orders/{id}")
    suspend fun getOrderById(
        @Path("id") orderID: String
    ): Response<OrderResponse>

    @PUT("/order/v1/{owner}/orders/{id}/status")
    suspend fun updateOrderStatus(
        @Path("owner") ownerId: String,
        @Path("id") orderID: String,
        @Body body: Status
    ): Response<OrderResponse>

    /**
     * POST on the basket path adds items and answers with CreateBasketResponse, while the PUT on
     * the same path returns the whole order.
     */
    @POST("/order/v1/{owner}/orders/{id}/basket")
    suspend fun createBasketItem(
        @Path("owner") ownerId: String,
        @Path("id") orderID: String,
        @Body body: Basket
    ): Response<CreateBasketResponse>

    @PUT("/order/v1/{owner}/orders/{id}/basket")
    suspend fun updateBasket(
        @Path("owner") ownerId: String,
        @Path("id") orderID: String,
        @Body body: Basket
    ): Response<OrderResponse>

    /**
     * Item-level edits return BasketItemResponse rather than the order response.
     */
    @PUT("/order/v1/{owner}/orders/{id}/basket/{itemId}")
    suspend fun updateBasketItemQuantity(
        @Path("owner") ownerId: String,
        @Path("id") orderID: String,
        @Path("itemId") itemId: String,
        @Body body: BasketItemQuantity
    ): Response<BasketItemResponse>

    @DELETE("/order/v1/{owner}/orders/{id}/basket/{itemId}")
    suspend fun deleteBasketItem(
        @Path("owner") ownerId: String,
        @Path("id") orderID: String,
        @Path("itemId") itemId: String
    ): Response<BasketItemResponse>

    @PUT("/order/v1/{owner}/orders/{id}/payments")
    suspend fun acceptPaymentOrder(
        @Path("owner") ownerId: String,
        @Path("id") orderID: String,
        @Body body: Payments
    ): Response<OrderResponse>

}
