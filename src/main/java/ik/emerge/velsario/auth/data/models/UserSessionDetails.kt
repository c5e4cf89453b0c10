/*
 * Gson-mapped session data holding a user id and a session key, both strings.
 */
package ik.emerge.velsario.auth.data.models

import com.google.gson.annotations.SerializedName

data class UserSessionDetails (

    @SerializedName("userId")
    var userId: String,

    @SerializedName("sessionKey")
    var sessionKey: String
)
