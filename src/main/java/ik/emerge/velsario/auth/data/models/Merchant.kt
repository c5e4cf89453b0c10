/*
 * Gson-mapped merchant entry pairing a string id with its trading name.
 */
package ik.emerge.velsario.auth.data.models

import com.google.gson.annotations.SerializedName

data class Merchant(

    @SerializedName("id")
    var id: String,

    @SerializedName("tradingName")
    var tradingName : String

)
