package com.velsario.iksdk.core.io.cognito.models

import com.google.gson.annotations.SerializedName

/**
 * The reply of the issuer's /oauth2/token endpoint. expiresIn is in seconds. The refresh token is
 * settable, since a refresh reply carries none and the caller puts back the one it sent.
 */
data class TokenResponse(
    @SerializedName("id_token")
    val idToken: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Long = 0
)
