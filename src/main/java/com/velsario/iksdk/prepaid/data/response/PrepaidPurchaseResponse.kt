package com.velsario.iksdk.prepaid.data.response

import com.google.gson.annotations.SerializedName

/**
 * The airtime service's reply to configuring or completing a purchase. A responseCode from 0 to
 * 99 means success; url is the page that the configured purchase continues on.
 */
data class PrepaidPurchaseResponse(
    @SerializedName("responseCode")
    val responseCode: String,
    @SerializedName("responseMessage")
    val responseMessage: String? = null,
    @SerializedName("url")
    val url: String? = null
)
