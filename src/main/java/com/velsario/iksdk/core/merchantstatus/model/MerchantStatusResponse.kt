/*
 * Gson reads the merchant status JSON into this type by the keys shown; toMerchantStatus then
 * copies it into MerchantStatus.
 */
package com.velsario.iksdk.core.merchantstatus.model

import com.google.gson.annotations.SerializedName

data class MerchantStatusResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("mcc")
    var mcc: String?,
    @SerializedName("code")
    var code: String,
    @SerializedName("message")
    var message: String
)
