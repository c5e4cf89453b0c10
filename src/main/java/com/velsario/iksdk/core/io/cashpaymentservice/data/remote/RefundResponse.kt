package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Data model for Refund details
 * */
data class RefundResponse(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("modifiedAt")
    val modifiedAt: String?,
    @SerializedName("amount")
    val amount: Long?,
)
