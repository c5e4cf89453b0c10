/*
 * Passes a basket and an optional order reference straight to the repository's createOrder. It
 * returns that Flow of Resource<Order> unchanged.
 */
package app.orders

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.orders.data.BasketItem
import com.velsario.iksdk.core.orders.data.Order
import ik.emerge.velsario.centraltransactions.repository.OrderServiceRepository
import kotlinx.coroutines.flow.Flow

class OrderFetcher(private val repository: OrderServiceRepository) {

    fun fetchOrders(basket: ArrayList<BasketItem>, orderRef: String? = null): Flow<Resource<Order>> =
        repository.createOrder(basket, orderRef)
}
