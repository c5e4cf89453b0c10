/*
 * Gson model of the tokens returned by refreshToken in AuthWebApi.
 */
package com.velsario.iksdk.core.auth.web.models

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse (
    @SerializedName("IdToken")
    var idToken: String,
    @SerializedName("RefreshToken")
    var refreshToken: String
)
