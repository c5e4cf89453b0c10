/*
 * Gson wrapper putting basket items under the "basket" key, with an empty list by default.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

data class Basket(
    @SerializedName("basket")
    val basket: ArrayList<BasketItem> = ArrayList()
)
