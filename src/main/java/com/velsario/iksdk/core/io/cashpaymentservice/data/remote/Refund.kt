package com.velsario.iksdk.core.io.cashpaymentservice.data.remote

/**
 * Data model for Refund details
 * */
data class Refund(
    val transactionId: String,
    val status: String,
    val createdAt: String,
    val modifiedAt: String,
    val amount: Long,
)
