/*
 * Retrofit endpoints: one returns the bin list version as a string, and the other downloads that
 * version's list as a raw body.
 */
package com.velsario.iksdk.core.io.binlist

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BinListApi {
    @GET("/payment/v1/binlists/{version}")
    suspend fun getBinList(@Path("version") version: String): Response<ResponseBody>

    @GET("/payment/v1/binlists")
    suspend fun getBinListVersion(): Response<String>
}
