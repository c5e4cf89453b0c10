/*
 * Gson model of the reply to creating a basket, holding the whole basket list and a response code.
 */
package com.velsario.iksdk.core.orders.data.reposonses

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.orders.data.BasketItem

import java.util.ArrayList

data class CreateBasketResponse(
    @SerializedName("basket")
    val basket: ArrayList<BasketItem>,
    @SerializedName("responseCode")
    val responseCode: String
)
