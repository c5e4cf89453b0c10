package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.io.cashpaymentservice.data.AdditionalTemporaryFields

/**
 *  Represents the data structure used for creating a payment entry.
 *  This class encapsulates the payment details, including the payment itself,
 *  the amount of change (if applicable), and the associated order identifier.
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
    val additionalTempFields: AdditionalTemporaryFields

)
