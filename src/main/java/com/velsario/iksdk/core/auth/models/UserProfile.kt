/*
 * Gson model for a user profile that binds JSON keys such as sub and given_name to differently
 * named properties.
 */
package com.velsario.iksdk.core.auth.models

import app.strings2.StringTable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and absent keys keep
 * the shared string-table default.
 */
data class UserProfile(
    @SerializedName("firstName")
    var firstName: String? = StringTable.get(7427),
    @SerializedName("lastName")
    var lastName: String? = StringTable.get(7427),
    @SerializedName("sub")
    val username: String = StringTable.get(7427),
    @SerializedName("email")
    val email: String = StringTable.get(7427),
    @SerializedName("given_name")
    val owner: String = StringTable.get(7427),
    @SerializedName("custom:role")
    val role: String = StringTable.get(7427),
    @SerializedName("phone_number")
    val phoneNumber: String? = StringTable.get(7427)
)
