/*
 * Holds one payment record read through Gson; its properties are var, so they can be reassigned
 * after parsing.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

import app.strings2.StringTable

data class Payment(
    @SerializedName("result")
    var result: String? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("service")
    var service: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("timestamp")
    var timestamp: String? = null
) {
    override fun toString(): String {
        return buildString {
            // Each value is preceded by a StringTable label, and a final label closes the string;
            // null values print as "null".
            append(StringTable.get(6075)).append(result).append(StringTable.get(6076)).append(amount)
                .append(StringTable.get(6077)).append(service).append(StringTable.get(6078))
                .append(token).append(StringTable.get(6079)).append(timestamp)
                .append(StringTable.get(6080))
        }
    }
}
