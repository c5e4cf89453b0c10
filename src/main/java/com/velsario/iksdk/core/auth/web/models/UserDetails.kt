/*
 * Gson model of the user profile read from the current-user reply's "data" object.
 */
package com.velsario.iksdk.core.auth.web.models

import com.google.gson.annotations.SerializedName

data class UserDetails (
    @SerializedName("username")
    var username: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("loginTimestamp")
    var loginTimestamp: Long,
    @SerializedName("expiryTimestamp")
    var expiryTimestamp: Long,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("phoneNumber")
    var mobileNumber: String,
    @SerializedName("owner")
    var owner: String,
    @SerializedName("role")
    var role: String
)
