package com.velsario.iksdk.core.cash.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a Cash Service error response coming from the API.
 */
internal data class CashServiceErrorResponse(

    @SerializedName("responseStatus")
    val responseStatus: String,

    @SerializedName("responseCode")
    val responseCode: String,

    @SerializedName("responseMessage")
    val responseMessage: String,
)
