/*
 * Gson model of an order error reply, carrying a response code and message.
 */
package com.velsario.iksdk.core.orders.data.reposonses

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.orders.data.Order

/**
 * The order field is nullable and defaults to null.
 */
data class OrderErrorResponse(
    @SerializedName("responseCode")
    val responseCode: String,
    @SerializedName("responseMessage")
    val responseMessage: String,
    @SerializedName("order")
    val order: Order? = null
)
