/*
 * Gson currency model in which every field defaults to null, so Kotlin emits a no-argument
 * constructor.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("code")
    val code: String? = null
)
