package com.velsario.iksdk.core.card

import com.google.gson.annotations.SerializedName

/**
 * Error response returned by the card service.
 */
internal data class CardServiceErrorResponse(
    @SerializedName("responseStatus")
    val responseStatus: String,
    @SerializedName("responseCode")
    val responseCode: String,
    @SerializedName("responseMessage")
    val responseMessage: String
)
