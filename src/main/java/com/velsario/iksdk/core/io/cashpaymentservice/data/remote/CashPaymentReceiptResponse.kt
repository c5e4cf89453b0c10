/*
 * Gson model of the JSON "print" array; if that key is absent, printItemResponses stays null.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

import com.google.gson.annotations.SerializedName

data class CashPaymentReceiptResponse(
    @SerializedName("print") val printItemResponses: List<PrintItemResponse>? = null
)
