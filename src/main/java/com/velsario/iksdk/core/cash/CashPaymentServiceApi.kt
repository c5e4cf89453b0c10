/*
 * Declares the Retrofit endpoints for cash payments under one owner: creating a payment, and
 * reading a payment either as payment data or as a receipt. All calls are suspend functions.
 */
package com.velsario.iksdk.core.cash

import com.velsario.iksdk.core.cash.data.remote.CashPaymentReceiptResponse
import com.velsario.iksdk.core.cash.data.remote.CreatePaymentBody
import com.velsario.iksdk.core.cash.data.remote.CreatePaymentResponse
import com.velsario.iksdk.core.cash.data.remote.GetPaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashPaymentServiceApi {

    /**
     * Shares its URL with getPayment, so this Accept header and the query parameters are what make
     * the request ask for a receipt.
     */
    @Headers("Accept: application/receipt+json")
    @GET("/payment-chp/v1/owners/{owner}/payments/{paymentId}")
    suspend fun getCashPaymentReceipt(
        @Path("owner") ownerId: String,
        @Path("paymentId") paymentId: String,
        @Query("receiptType") receiptType: String,
        @Query("reprint") reprint: Boolean
    ): CashPaymentReceiptResponse

    @GET("/payment-chp/v1/owners/{owner}/payments/{paymentId}")
    suspend fun getPayment(
        @Path("owner") ownerId: String,
        @Path("paymentId") paymentId: String,
    ): GetPaymentResponse

    /**
     * Posts to the owner's payments collection, the parent path of the per-payment URL the GET
     * calls use.
     */
    @POST("/payment-chp/v1/owners/{owner}/payments")
    suspend fun createPayment(
        @Path("owner") ownerId: String,
        @Body body: CreatePaymentBody
    ): CreatePaymentResponse
}
