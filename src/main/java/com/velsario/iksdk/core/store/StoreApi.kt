/*
 * Declares the Retrofit GET that puts merchantId into the URL path and returns the raw Response
 * for the caller to check.
 */
package com.velsario.iksdk.core.store

import com.velsario.iksdk.core.store.data.Store
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreApi {
    @GET("/profile/v1/merchants/{merchantId}/stores")
    suspend fun getStores(
        @Path("merchantId") merchantId: String
    ): Response<List<Store>>
}
