/*
 * Gson-bound holder for a receipt's print items, read from the JSON key print.
 */
package com.velsario.iksdk.core.card.remote

import app.strings2.StringTable
import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.printing.data.remote.PrintItemResponse

data class CardPaymentReceiptResponse(
    @SerializedName("print")
    val printItemResponses: List<PrintItemResponse>? = null
) {
    /**
     * The list's own text sits between two table strings, so a missing list shows as null.
     */
    override fun toString(): String {
        return StringTable.get(22716) + printItemResponses + StringTable.get(22717)
    }
}
