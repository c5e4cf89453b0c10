/*
 * Declares one Retrofit call that PUTs raw photo bytes to a caller-supplied URL with a
 * Content-Disposition header, returning the raw response without throwing on HTTP error statuses.
 */
package ik.emerge.velsario.mvi.cleanarch.data.network.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface StaffAPI {

    @PUT()
    suspend fun uploadImage(
        @Header("Content-Disposition") contentDispo: String,
        @Body photo: RequestBody,
        @Url url: String
    ): Response<ResponseBody>

}
