/*
 * Gson model of the current-user reply; its JSON "data" object fills userDetails.
 */
package com.velsario.iksdk.core.auth.web.models

import com.google.gson.annotations.SerializedName

data class CurrentUserResponse (
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var userDetails: UserDetails
)
