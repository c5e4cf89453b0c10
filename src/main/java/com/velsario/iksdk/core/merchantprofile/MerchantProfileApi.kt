/*
 * Retrofit endpoint fetching a merchant profile by owner id, returning the raw Response so callers
 * check the status themselves.
 */
package com.velsario.iksdk.core.merchantprofile

import com.velsario.iksdk.core.merchantprofile.model.MerchantProfile

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

interface MerchantProfileApi {
    @GET("profile/v1/merchants/{ownerId}")
    suspend fun getMerchantProfile(@Path("ownerId") ownerId: String): Response<MerchantProfile>
}
