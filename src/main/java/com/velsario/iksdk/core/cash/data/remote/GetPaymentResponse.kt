package com.velsario.iksdk.core.cash.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a get cash payment response coming from the API.
 */
data class GetPaymentResponse(

    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("amountTendered")
    val amountTendered: Long?,

    @SerializedName("amountChange")
    val amountChange: Long?,

    @SerializedName("paymentId")
    val paymentId: String?,

    @SerializedName("paymentStatus")
    val paymentStatus: String?,

    @SerializedName("paymentType")
    val paymentType: String?,

    @SerializedName("refunds")
    val refundResponses: List<RefundResponse>?,

    @SerializedName("owner")
    val owner: String?,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("modifiedAt")
    val modifiedAt: String?,
)
