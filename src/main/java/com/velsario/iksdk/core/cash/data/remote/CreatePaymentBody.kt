package com.velsario.iksdk.core.cash.data.remote

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.cash.data.AdditionalTemporaryFields

/**
 * Represents the body of a create cash payment request.
 */
data class CreatePaymentBody(

    @SerializedName("amount")
    val amount: Long,

    @SerializedName("amountTendered")
    val amountTendered: Long,

    @SerializedName("amountChange")
    val amountChange: Long,

    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("additionalTempFields")
    val additionalTempFields: AdditionalTemporaryFields,
)
