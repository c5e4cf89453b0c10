/*
 * Gson model of an error body that carries status, code and message strings.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave these non-null fields null when a key is missing.
 */
data class CashServiceErrorResponse(
    @SerializedName("responseStatus")
    val responseStatus: String,
    @SerializedName("responseCode")
    val responseCode: String,
    @SerializedName("responseMessage")
    val responseMessage: String
)
