/*
 * Gson model of the reply to a create-payment call, holding the new paymentId plus status, code
 * and message.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that lacks any key still parses.
 */
data class CreatePaymentResponse(
    @SerializedName(value = "paymentId")
    val paymentId: String?,
    @SerializedName(value = "responseCode")
    val responseCode: String?,
    @SerializedName(value = "responseMessage")
    val responseMessage: String?,
    @SerializedName(value = "responseStatus")
    val responseStatus: String?
)
