/*
 * Gson model of a reply holding a single basket item and its response code.
 */
package com.velsario.iksdk.core.orders.data.reposonses

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.orders.data.BasketItem

data class BasketItemResponse(
    @SerializedName("item")
    val item: BasketItem,

    @SerializedName("responseCode")
    val responseCode: String
)
