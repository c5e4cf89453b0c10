/*
 * Declares Retrofit suspend endpoints for creating a cash payment under an owner and reading it
 * back. The lookup and the receipt fetch call the same URL. The receipt call differs only by its
 * receipt Accept header and its receiptType and reprint query parameters.
 */
package com.velsario.iksdk.core.io.cashpaymentservice

import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CashPaymentReceiptResponse
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CreatePaymentBody
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CreatePaymentResponse
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.GetPaymentResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashPaymentServiceApi {

    @POST("/payment-chp/v1/owners/{owner}/payments")
    suspend fun createPayment(@Path("owner") ownerId: String, @Body body: CreatePaymentBody): CreatePaymentResponse

    /**
     * The nullable return type lets Retrofit return null for an empty response body instead of
     * throwing.
     */
    @GET("/payment-chp/v1/owners/{owner}/payments/{paymentId}")
    suspend fun getPayment(@Path("owner") ownerId: String, @Path("paymentId") paymentId: String): GetPaymentResponse?

    @GET("/payment-chp/v1/owners/{owner}/payments/{paymentId}")
    @Headers("Accept: application/receipt+json")
    suspend fun getCashPaymentReceipt(@Path("owner") ownerId: String, @Path("paymentId") paymentId: String, @Query("receiptType") receiptType: String, @Query("reprint") reprint: Boolean) : CashPaymentReceiptResponse?

}
