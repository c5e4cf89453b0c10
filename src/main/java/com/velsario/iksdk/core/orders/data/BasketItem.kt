/*
 * Gson model of one basket line, used in a Basket body and as the data source's per-item result.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

/**
 * The two flags are nullable and default to null, while the other fields have no defaults.
 */
data class BasketItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("isCatalogueProduct")
    val isCatalogueProduct: Boolean? = null,
    @SerializedName("isOnlineProduct")
    val isOnlineProduct: Boolean? = null,
    @SerializedName("pricePerUnit")
    val pricePerUnit: Int,
    @SerializedName("quantity")
    val quantity: Int,
)
