/*
 * Holds a merchant's profile fields as Gson fills them from the JSON keys named in each
 * SerializedName, including a nested BusinessCategory, and renders them as text through a custom
 * toString.
 */
package com.velsario.iksdk.core.merchantprofile.model

import com.google.gson.annotations.SerializedName

import app.strings2.StringTable

data class MerchantProfile(
    @SerializedName("id") val id: String?,
    @SerializedName("registeredName") val registeredName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("onboard") val onboard: Boolean? = false,
    @SerializedName("businessCategory") val businessCategory: BusinessCategory?
) {
    override fun toString(): String {
        // Interleaves StringTable entries 6176 through 6183 with each field in declaration order;
        // null fields append as "null", and businessCategory uses its own data-class toString.
        return StringBuilder()
            .append(StringTable.get(6176)).append(id)
            .append(StringTable.get(6177)).append(registeredName)
            .append(StringTable.get(6178)).append(email)
            .append(StringTable.get(6179)).append(phoneNumber)
            .append(StringTable.get(6180)).append(status)
            .append(StringTable.get(6181)).append(onboard)
            .append(StringTable.get(6182)).append(businessCategory)
            .append(StringTable.get(6183))
            .toString()
    }
}
