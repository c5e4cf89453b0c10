/*
 * Gson body carrying only the new quantity for a single basket item update.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

data class BasketItemQuantity(
    @SerializedName("quantity")
    val quantity: Int
)
