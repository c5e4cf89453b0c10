package com.velsario.iksdk.core.cash.data.remote

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.printing.data.remote.PrintItemResponse

/**
 * Data class to represent a cash payment receipt response coming from the API.
 */
data class CashPaymentReceiptResponse(

    @SerializedName("print")
    val printItemResponses: List<PrintItemResponse>? = null,
)
