/*
 * Wraps the "payments" JSON array as a list of Payment objects.
 */
package com.velsario.iksdk.core.orders.data

import com.google.gson.annotations.SerializedName

import app.strings2.StringTable

data class Payments(
    @SerializedName("payments")
    val payments: List<Payment>
) {
    override fun toString(): String {
        return buildString {
            // The list renders through each Payment's own toString, between two table labels.
            append(StringTable.get(47171)).append(payments).append(StringTable.get(47172))
        }
    }
}
