package com.velsario.iksdk.core.io.binlist

import okhttp3.ResponseBody
import retrofit2.Response
import zr.f_2
import zr.s_2

internal interface BinListApi {
    /**
     * The version argument fills the {version} segment; the body stays raw.
     */
    @f_2("/payment/v1/binlists/{version}")
    suspend fun getBinList(@s_2("version") version: String): Response<ResponseBody>

    /**
     * Same path without a version segment; this response body is read as a String.
     */
    @f_2("/payment/v1/binlists")
    suspend fun getBinListVersion(): Response<String>
}
