package com.velsario.iksdk.core.merchantstatus

import com.velsario.iksdk.core.merchantstatus.model.MerchantStatusResponse

import retrofit2.Response

import zr.f_2
import zr.s_2

/**
 * An interface defining endpoints for getting the Merchant Status value from the backend
 */
interface MerchantStatusApi {

    /**
     * GET owner/{ownerId}/merchant-status
     */
    @f_2("owner/{ownerId}/merchant-status")
    suspend fun getStatementMerchantStatus(
        @s_2("ownerId") ownerId: String?
    ): Response<MerchantStatusResponse>

    /**
     * This is the ecommerce counterpart of getStatementMerchantStatus. It takes the same ownerId
     * path parameter and returns the same response type, under the versioned v1/owners path.
     */
    @f_2("v1/owners/{ownerId}/merchant-status")
    suspend fun getEcommerceMerchantStatus(
        @s_2("ownerId") ownerId: String?
    ): Response<MerchantStatusResponse>
}
