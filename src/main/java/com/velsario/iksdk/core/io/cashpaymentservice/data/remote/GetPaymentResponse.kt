/*
 * Gson model of a fetched payment record, covering amounts, ids, status, type, owner, refunds and
 * timestamps.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys become null. Amounts are Long, as in CreatePaymentBody.
 * createdAt and modifiedAt stay raw strings and are not parsed here.
 */
data class GetPaymentResponse(

    @SerializedName(value = "amount")
    val amount: Long?,

    @SerializedName(value = "amountTendered")
    val amountTendered: Long?,

    @SerializedName(value = "amountChange")
    val amountChange: Long?,

    @SerializedName(value = "paymentId")
    val paymentId: String?,

    @SerializedName(value = "paymentStatus")
    val paymentStatus: String?,

    @SerializedName(value = "paymentType")
    val paymentType: String?,

    @SerializedName(value = "refunds")
    val refundResponses: List<RefundResponse>?,

    @SerializedName(value = "owner")
    val owner: String?,

    @SerializedName(value = "userId")
    val userId: String?,

    @SerializedName(value = "orderId")
    val orderId: String?,

    @SerializedName(value = "createdAt")
    val createdAt: String?,

    @SerializedName(value = "modifiedAt")
    val modifiedAt: String?
)
