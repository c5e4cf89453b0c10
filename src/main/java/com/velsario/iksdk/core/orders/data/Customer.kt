/*
 * Gson customer model with a single optional name, null by default.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("customerName")
    val customerName: String? = null
)
