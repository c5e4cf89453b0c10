/*
 * Holds a card refund result as Gson reads it from JSON. Every field is nullable, so any key
 * missing from the payload arrives as null.
 */
package com.velsario.iksdk.core.card.remote

import app.strings2.StringTable
import com.google.gson.annotations.SerializedName

data class CardRefundResponse(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("responseMessage")
    val responseMessage: String?,
    @SerializedName("responseCode")
    val responseCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("modifiedAt")
    val modifiedAt: String?,
    @SerializedName("amount")
    val amount: Long?,
) {
    /**
     * Builds the text by alternating a table string with each field in declaration order. Null
     * fields print as null, and amount prints as its raw Long value with no formatting.
     */
    override fun toString(): String {
        return StringTable.get(16235) + transactionId +
                StringTable.get(16236) + responseMessage +
                StringTable.get(16237) + responseCode +
                StringTable.get(16238) + status +
                StringTable.get(16239) + createdAt +
                StringTable.get(16240) + modifiedAt +
                StringTable.get(16241) + amount +
                StringTable.get(16242)
    }
}
