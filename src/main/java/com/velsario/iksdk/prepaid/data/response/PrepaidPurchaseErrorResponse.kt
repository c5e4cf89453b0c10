package com.velsario.iksdk.prepaid.data.response

import com.google.gson.annotations.SerializedName

/**
 * The body of a failed airtime service call.
 */
data class PrepaidPurchaseErrorResponse(
    @SerializedName("responseCode")
    val responseCode: String? = null,
    @SerializedName("responseMessage")
    val responseMessage: String? = null
)
