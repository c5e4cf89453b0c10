/*
 * Declares a Retrofit POST to AppWS/getBins that sends an AppGetBinsRequest body and hands the raw
 * Response back to coroutine callers.
 */
package com.belrirex.sdk.bins.io

import com.belrirex.sdk.bins.data.rest.AppGetBinsRequest
import com.belrirex.sdk.bins.data.rest.AppGetBinsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MsBinsApi {

    @POST("AppWS/getBins")
    suspend fun getBins(
        @Body request: AppGetBinsRequest
    ): Response<AppGetBinsResponse>
}
