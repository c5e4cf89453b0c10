/*
 * Retrofit service for the vend endpoints: wallet purchase, wallet lookup and prepaid airtime
 * denominations. Each call is a suspend POST that returns the raw Response, so HTTP failures come
 * back as values to check rather than as exceptions.
 */
package com.belrirex.sdk.vend.io

import com.belrirex.sdk.vend.data.AppAcceptAgreementRequest
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsRequest
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsResponse
import com.belrirex.sdk.vend.wallet.data.AppGetWalletResponse
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseRequest
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VendApi {

    @POST("AppWS/doWalletPurchase")
    suspend fun doWalletPurchase(@Body bDoWalletPurchaseRequest: BDoWalletPurchaseRequest): Response<BDoWalletPurchaseResponse>


    /**
     * The getWallet endpoint is sent an AppAcceptAgreementRequest as its body.
     */
    @POST("AppWS/getWallet")
    suspend fun getMyWallet(@Body appGetWalletRequest: AppAcceptAgreementRequest): Response<AppGetWalletResponse>

    @POST("AppWS/getAirtimeMassmartBarcodes")
    suspend fun getPrepaidProducts(@Body request: AppGetMassmartAirtimeDenominationsRequest): Response<AppGetMassmartAirtimeDenominationsResponse>
}
