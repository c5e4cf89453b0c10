/*
 * Declares Retrofit suspend calls that fetch a card payment by owner and payment id, either as
 * payment data or as a receipt.
 */
package com.velsario.iksdk.core.io.printservice

import com.velsario.iksdk.core.card.remote.CardPaymentReceiptResponse
import com.velsario.iksdk.core.card.remote.GetPaymentCardResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CardPaymentServiceApi {

    @GET("/payment/v1/owners/{owner}/payments/{paymentId}")
    suspend fun getCardPayment(
        @Path("owner") ownerId: String,
        @Path("paymentId") paymentId: String
    ): GetPaymentCardResponse

    /**
     * Same path as getCardPayment; the Accept header and the receiptType and reprint query values
     * select the receipt representation instead.
     */
    @GET("/payment/v1/owners/{ownerId}/payments/{paymentId}")
    @Headers(value = ["Accept: application/receipt+json"])
    suspend fun getCardPaymentReceipt(
        @Path("ownerId") ownerId: String,
        @Path("paymentId") paymentId: String,
        @Query("receiptType") receiptType: String,
        @Query("reprint") reprint: Boolean
    ): CardPaymentReceiptResponse
}
