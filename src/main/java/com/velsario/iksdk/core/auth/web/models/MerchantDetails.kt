/*
 * Gson model joining a user's session details and role with a merchant list.
 */
package com.velsario.iksdk.core.auth.web.models

import com.google.gson.annotations.SerializedName

data class MerchantDetails (
    @SerializedName("userSessionDetails")
    var sessionDetails: SessionDetails,
    @SerializedName("userRole")
    var userRole: String,
    @SerializedName("merchant")
    var merchantList: List<Merchant>
)
