/*
 * Declares a Retrofit service: each method POSTs one request object as the body to an AppWS path
 * and suspends until the reply arrives. Retrofit builds the implementation, and the base URL and
 * body converter come from whoever creates it. Each method returns Response rather than the bare
 * type, so an HTTP error status does not throw. Callers must check isSuccessful and expect body()
 * to be null on failure, while transport failures still throw.
 */
package com.belrirex.sdk.io

import com.belrirex.sdk.auth.data.rest.AppRequest
import com.belrirex.sdk.payments.cash.data.rest.AppCashPurchaseRequest
import com.belrirex.sdk.payments.cash.data.rest.AppCashPurchaseResponse
import com.belrirex.sdk.reports.data.BusinessAnalytics
import com.belrirex.sdk.reports.data.DailyBalance
import com.belrirex.sdk.transaction.data.rest.AppSendReceiptRequest
import com.belrirex.sdk.transaction.data.rest.AppSendReceiptResponse
import com.belrirex.sdk.transaction.data.rest.AppViewReceiptRequest
import com.belrirex.sdk.transaction.data.rest.AppViewReceiptResponse
import com.belrirex.sdk.transaction.data.rest.GetHistoryRequest
import com.belrirex.sdk.transaction.data.rest.GetTrxDetailsRequest
import com.belrirex.sdk.transaction.data.rest.HistoryResponse
import com.belrirex.sdk.transaction.data.rest.TrxDetails

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface VelsarioAppApi {
    /**
     * Takes the same AppRequest as getBusinessAnalytics but returns a DailyBalance summary instead
     * of BusinessAnalytics.
     */
    @POST("AppWS/getBusinessAnalyticsSummary")
    suspend fun getBusinessAnalyticsSummary(
        @Body appRequest: AppRequest
    ): Response<DailyBalance>

    @POST("AppWS/getBusinessAnalytics")
    suspend fun getBusinessAnalytics(
        @Body appRequest: AppRequest
    ): Response<BusinessAnalytics>

    @POST("AppWS/getTrxHistoryPage")
    suspend fun getHistoryPAGED(
        @Body historyRequest: GetHistoryRequest
    ): Response<HistoryResponse>

    @POST("AppWS/getTrxDetail")
    suspend fun getTrxDetails(
        @Body trxDetailsRequest: GetTrxDetailsRequest
    ): Response<TrxDetails>

    /**
     * Records a cash sale; the reply body carries its own responseCode besides the HTTP status.
     */
    @POST("AppWS/recordCashPurchase")
    suspend fun processCashTransaction(
        @Body appCashPurchaseRequest: AppCashPurchaseRequest
    ): Response<AppCashPurchaseResponse>

    @POST("AppWS/viewReceipt")
    suspend fun getReceiptToView(
        @Body appViewReceiptRequest: AppViewReceiptRequest
    ): Response<AppViewReceiptResponse>

    @POST("AppWS/sendReceipt")
    suspend fun sendReceipt(
        @Body appSendReceiptRequest: AppSendReceiptRequest
    ): Response<AppSendReceiptResponse>
}
