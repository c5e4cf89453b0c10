package com.velsario.iksdk.core.merchantstatus

import com.velsario.iksdk.core.merchantstatus.model.MerchantStatusResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * An interface defining endpoints for getting the Merchant Status value from the backend
 */
interface MerchantStatusApi {

    /**
     * GET owner/{ownerId}/merchant-status
     */
    @GET("owner/{ownerId}/merchant-status")
    suspend fun getStatementMerchantStatus(
        @Path("ownerId") ownerId: String?
    ): Response<MerchantStatusResponse>

    /**
     * This is the ecommerce counterpart of getStatementMerchantStatus. It takes the same ownerId
     * path parameter and returns the same response type, under the versioned v1/owners path.
     */
    @GET("v1/owners/{ownerId}/merchant-status")
    suspend fun getEcommerceMerchantStatus(
        @Path("ownerId") ownerId: String?
    ): Response<MerchantStatusResponse>
}
