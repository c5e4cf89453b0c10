/*
 * Gson model of a reply holding a single order and its response code.
 */
package com.velsario.iksdk.core.orders.data.reposonses

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.orders.data.Order

data class OrderResponse(
    @SerializedName("order")
    val order: Order,
    @SerializedName("responseCode")
    val responseCode: String
)
