/*
 * Gson-mapped flags from the profile's businessCategory object; either may be null when absent.
 */
package com.velsario.iksdk.core.merchantprofile.model

import com.google.gson.annotations.SerializedName

data class BusinessCategory(
    @SerializedName("restrictedCP") val restrictedCP: Boolean?,
    @SerializedName("restrictedCNP") val restrictedCNP: Boolean?
)
