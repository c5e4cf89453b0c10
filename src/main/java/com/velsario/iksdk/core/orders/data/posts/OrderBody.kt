/*
 * Request payload for placing an order, sent as JSON under the Gson-annotated keys.
 */
package com.velsario.iksdk.core.orders.data.posts

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.orders.data.BasketItem
import com.velsario.iksdk.core.orders.data.Customer

import java.util.ArrayList

/**
 * Only customer and source must be given; basket starts as an empty list and merchantReference as
 * null.
 */
data class OrderBody(
    @SerializedName("basket")
    val basket: ArrayList<BasketItem> = ArrayList(),

    @SerializedName("customer")
    val customer: Customer,

    @SerializedName("source")
    val source: String,

    @SerializedName("merchantReference")
    val merchantReference: String? = null
)
