/*
 * Mutable merchant status model that toMerchantStatus builds from a response; mcc is the only
 * field that may be null.
 */
package com.velsario.iksdk.core.merchantstatus.model

import com.google.gson.annotations.SerializedName

data class MerchantStatus(
    @SerializedName("status")
    var status: String,
    @SerializedName("mcc")
    var mcc: String?,
    @SerializedName("code")
    var code: String,
    @SerializedName("message")
    var message: String
)
