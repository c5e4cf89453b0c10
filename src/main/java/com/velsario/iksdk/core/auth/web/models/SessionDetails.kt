/*
 * Gson model of a user session: a user id plus a session key.
 */
package com.velsario.iksdk.core.auth.web.models

import com.google.gson.annotations.SerializedName

data class SessionDetails (
    @SerializedName("userId")
    var userId: String,
    @SerializedName("sessionKey")
    var sessionKey: String
)
