/*
 * Gson-mapped user record combining session details, a role string, and merchants read from the
 * "merchant" JSON key.
 */
package ik.emerge.velsario.auth.data.models

import com.google.gson.annotations.SerializedName

data class LegacyUser(

    @SerializedName("userSessionDetails")
    var userSessionDetails: UserSessionDetails,

    @SerializedName("userRole")
    var userRole: String,

    @SerializedName("merchant")
    var merchantList: List<Merchant>

)
