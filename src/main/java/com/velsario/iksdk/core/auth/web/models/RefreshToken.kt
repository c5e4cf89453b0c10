/*
 * Gson model of an id token and refresh token pair under capitalised JSON keys.
 */
package com.velsario.iksdk.core.auth.web.models

import com.google.gson.annotations.SerializedName

data class RefreshToken (
    @SerializedName("IdToken")
    var idToken: String,
    @SerializedName("RefreshToken")
    var refreshToken: String
)
