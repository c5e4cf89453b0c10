package com.velsario.iksdk.core.cash.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a create cash payment response coming from the API.
 */
data class CreatePaymentResponse(

    @SerializedName("paymentId")
    val paymentId: String?,

    @SerializedName("responseCode")
    val responseCode: String?,

    @SerializedName("responseMessage")
    val responseMessage: String?,

    @SerializedName("responseStatus")
    val responseStatus: String?,
)
