/*
 * Gson-mapped refund payload in which every field is nullable, so a key missing from the JSON
 * arrives as null and is not rejected.
 */
package com.velsario.iksdk.core.cash.data.remote

import com.google.gson.annotations.SerializedName

import app.strings2.StringTable

data class RefundResponse(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("modifiedAt")
    val modifiedAt: String?,
    @SerializedName("amount")
    val amount: Long?
) {
    /**
     * Alternates table-looked-up text pieces with each field in declared order; a null field is
     * appended as the text "null", not skipped.
     */
    override fun toString(): String {
        return StringTable.lookup(27399) + transactionId +
            StringTable.lookup(27400) + status +
            StringTable.lookup(27401) + createdAt +
            StringTable.lookup(27402) + modifiedAt +
            StringTable.lookup(27403) + amount +
            StringTable.lookup(27404)
    }
}
