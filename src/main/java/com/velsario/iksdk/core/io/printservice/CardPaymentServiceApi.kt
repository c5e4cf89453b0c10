package com.velsario.iksdk.core.io.printservice

import com.velsario.iksdk.core.card.remote.CardPaymentReceiptResponse
import com.velsario.iksdk.core.card.remote.GetPaymentCardResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Headers as HeaderValues
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam

interface CardPaymentServiceApi {

    @GetRequest("/payment/v1/owners/{owner}/payments/{paymentId}")
    suspend fun getCardPayment(
        @PathParam("owner") ownerId: String,
        @PathParam("paymentId") paymentId: String
    ): GetPaymentCardResponse

    /**
     * This uses the same path as getCardPayment. The Accept header selects the receipt form, and
     * receiptType and reprint are sent as query parameters.
     */
    @GetRequest("/payment/v1/owners/{ownerId}/payments/{paymentId}")
    @HeaderValues(value = ["Accept: application/receipt+json"])
    suspend fun getCardPaymentReceipt(
        @PathParam("ownerId") ownerId: String,
        @PathParam("paymentId") paymentId: String,
        @QueryParam("receiptType") receiptType: String,
        @QueryParam("reprint") reprint: Boolean
    ): CardPaymentReceiptResponse
}
