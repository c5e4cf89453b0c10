/*
 * Retrofit service for the current-user endpoints; each method returns an unexecuted Call that the
 * caller must execute or enqueue.
 */
package com.velsario.iksdk.core.auth.web

import com.velsario.iksdk.core.auth.web.models.CurrentUserResponse
import com.velsario.iksdk.core.auth.web.models.RefreshTokenResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface AuthWebApi {

    @GET("/user/v1/users/current")
    fun getCurrentUser() : Call<CurrentUserResponse>

    @GET("/user/v1/users/current-id-token")
    fun refreshToken(@Header("IdToken") idToken :String, @Header("RefreshToken") refreshToken: String) : Call<RefreshTokenResponse>
}
