/*
 * Models an order as parsed by Gson, which maps each JSON key named in @SerializedName onto the
 * matching property. Nested values are carried by Currency, BasketItem, Customer and Payments
 * objects. Orders are read-only once built, and toString gives a labelled text form of every
 * field.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

import app.strings2.StringTable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * absent from the JSON keep these defaults.
 */
data class Order(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("modifiedAt")
    val modifiedAt: String? = null,
    @SerializedName("currency")
    val currency: Currency? = Currency(),
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("basket")
    val basket: ArrayList<BasketItem> = arrayListOf(),
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("outstandingBalance")
    val outstandingBalance: Int? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("owner")
    val owner: String? = null,
    @SerializedName("customer")
    val customer: Customer? = Customer(),
    @SerializedName("payments")
    val payments: Payments? = null
) {
    override fun toString(): String {
        return buildString {
            // Labels from StringTable alternate with the properties in declaration order; nested
            // objects and the basket list render through their own toString, and null fields print
            // as "null".
            append(StringTable.get(31711)).append(id).append(StringTable.get(31712)).append(modifiedAt).append(StringTable.get(31713))
                .append(currency).append(StringTable.get(31714)).append(status).append(StringTable.get(31715)).append(
                    createdAt
                ).append(StringTable.get(31716))
                .append(basket).append(StringTable.get(31717)).append(source).append(StringTable.get(31718))
                .append(outstandingBalance).append(StringTable.get(31719)).append(amount).append(StringTable.get(31720))
                .append(owner).append(StringTable.get(31721)).append(customer).append(StringTable.get(31722))
                .append(payments).append(StringTable.get(31723))
        }
    }
}
