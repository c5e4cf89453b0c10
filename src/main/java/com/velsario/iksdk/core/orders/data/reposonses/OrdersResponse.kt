/*
 * Gson model of a reply holding a list of orders and one response code for all of them.
 */
package com.velsario.iksdk.core.orders.data.reposonses

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.orders.data.Order

data class OrdersResponse(
    @SerializedName("orders")
    val orders: List<Order>,
    @SerializedName("responseCode")
    val responseCode: String
)
