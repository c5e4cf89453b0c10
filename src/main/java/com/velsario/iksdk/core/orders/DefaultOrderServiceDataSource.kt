/*
 * Wraps each order-service API call so that callers get back the payload field they need, or one
 * of a few SDK exception types. Every public method has the same shape. It calls ordersApi, passes
 * the response through checkApiErrors(logger), and returns its order, basket, item or orders
 * field. ApiFetchException goes to handleApiFetchException, which builds a mapped order-service
 * error. IOException becomes ConnectionException, and anything else becomes UnexpectedException.
 * Gson is used only to parse error bodies from failed calls.
 */
package com.velsario.iksdk.core.orders

import com.google.gson.Gson
import com.velsario.iksdk.core.io.base.checkApiErrors
import com.velsario.iksdk.core.io.base.data.exceptions.ApiFetchException
import com.velsario.iksdk.core.io.base.data.exceptions.ConnectionException
import com.velsario.iksdk.core.io.base.data.exceptions.UnexpectedException
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.orders.data.Basket
import com.velsario.iksdk.core.orders.data.BasketItem
import com.velsario.iksdk.core.orders.data.BasketItemQuantity
import com.velsario.iksdk.core.orders.data.Order
import com.velsario.iksdk.core.orders.data.Payments
import com.velsario.iksdk.core.orders.data.Status
import com.velsario.iksdk.core.orders.data.exceptions.OrderServiceErrorMapper
import com.velsario.iksdk.core.orders.data.posts.OrderBody
import com.velsario.iksdk.core.orders.data.reposonses.OrderErrorResponse
import java.io.IOException

class DefaultOrderServiceDataSource(
    private val gson: Gson,
    private val logger: Logger,
    private val ordersApi: OrderServiceApi
) : OrderServiceDataSource {

    /**
     * Returns the order carried in the accepted-payment response. Every method below repeats this
     * try/catch pattern, so a change to error handling must be made in each of them.
     */
    override suspend fun acceptPaymentOrder(
        ownerId: String,
        orderID: String,
        payments: Payments
    ): Order {
        return try {
            // checkApiErrors runs before the order field is read. Anything it throws is routed by
            // type through the catch clauses below.
            ordersApi.acceptPaymentOrder(ownerId, orderID, payments).checkApiErrors(logger).order
        } catch (e: ApiFetchException) {
            // handleApiFetchException returns Nothing, so this branch type-checks as the Order
            // result even though it always throws. Its exception escapes the method, because a
            // catch clause never catches what a sibling catch clause throws.
            handleApiFetchException(e)
        } catch (e: IOException) {
            // The original IOException goes into the error field and its message, possibly null,
            // into msg.
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            // This clause must stay last. Exception is a supertype of the clauses above, so if it
            // came earlier it would take their cases.
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun createBasketItems(
        ownerId: String,
        orderID: String,
        basket: Basket
    ): List<BasketItem> {
        return try {
            // Returns the basket list of the response, not the whole order.
            ordersApi.createBasketItem(ownerId, orderID, basket).checkApiErrors(logger).basket
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun createOrder(ownerId: String, orderBody: OrderBody): Order {
        return try {
            ordersApi.createOrder(ownerId, orderBody).checkApiErrors(logger).order
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun deleteBasketItem(
        ownerId: String,
        orderID: String,
        itemId: String
    ): BasketItem {
        return try {
            // Returns only the deleted item.
            ordersApi.deleteBasketItem(ownerId, orderID, itemId).checkApiErrors(logger).item
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun getOrderByExternalReference(
        ownerId: String,
        externalReference: String
    ): Order {
        return try {
            ordersApi.getOrderByExternalReference(ownerId, externalReference).checkApiErrors(logger)
                .order
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun getOrderById(orderID: String): Order {
        return try {
            // Unlike the other lookups, this call is keyed by order ID alone, with no ownerId.
            ordersApi.getOrderById(orderID).checkApiErrors(logger).order
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun getOrderByOwnerAndId(ownerId: String, orderID: String): Order {
        return try {
            ordersApi.getOrderByOwnerAndId(ownerId, orderID).checkApiErrors(logger).order
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun getOrdersByOwner(ownerId: String): List<Order> {
        return try {
            // Returns the response's list of orders as given, with no filtering or sorting here.
            ordersApi.getOrdersByOwner(ownerId).checkApiErrors(logger).orders
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun updateBasket(ownerId: String, orderID: String, basket: Basket): Order {
        return try {
            ordersApi.updateBasket(ownerId, orderID, basket).checkApiErrors(logger).order
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun updateBasketItemQuantity(
        ownerId: String,
        orderID: String,
        itemId: String,
        quantity: BasketItemQuantity
    ): BasketItem {
        return try {
            // Returns the single updated item rather than the basket or the order.
            ordersApi.updateBasketItemQuantity(ownerId, orderID, itemId, quantity).checkApiErrors(
                logger
            ).item
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    override suspend fun updateOrderStatus(ownerId: String, orderID: String, status: Status): Order {
        return try {
            ordersApi.updateOrderStatus(ownerId, orderID, status).checkApiErrors(logger).order
        } catch (e: ApiFetchException) {
            handleApiFetchException(e)
        } catch (e: IOException) {
            throw ConnectionException(error = e, msg = e.message)
        } catch (e: Exception) {
            throw UnexpectedException(error = e, msg = e.message)
        }
    }

    /**
     * Turns an API fetch failure into the exception chosen by OrderServiceErrorMapper, then fills
     * it with whatever the error body holds.
     */
    private fun handleApiFetchException(e: ApiFetchException): Nothing {
        // runCatching makes a malformed body yield null instead of throwing. For example, an
        // errorBody that is not valid JSON gives response = null, and the mapper then decides from
        // e.code alone.
        val response = e.errorBody?.let { runCatching { toResponseError(it) }.getOrNull() }
        // The mapper gets the body's responseCode when it exists and the HTTP-level e.code in
        // every case. The fields set in apply overwrite the defaults on whatever exception the
        // mapper returns.
        throw OrderServiceErrorMapper.fromResponseCode(response?.responseCode, e.code).apply {
            this.responseCode = response?.responseCode
            // When no parsed message exists, the raw error body text becomes the message. If there
            // is no body either, the message is null.
            this.message = response?.responseMessage ?: e.errorBody
            // Keeps the original ApiFetchException so the transport details stay reachable from
            // the mapped error.
            this.error = e
        }
    }

    /**
     * Parses the body into OrderErrorResponse. It is called only inside runCatching above, so
     * parse errors never leave this class.
     */
    private fun toResponseError(errorBody: String): OrderErrorResponse =
        gson.fromJson(errorBody, OrderErrorResponse::class.java)
}
