/*
 * Refund record with non-null fields: transaction id, status, two timestamps as strings, and a
 * Long amount.
 */
package com.velsario.iksdk.core.cash.data.remote

data class Refund(
    val transactionId: String,
    val status: String,
    val createdAt: String,
    val modifiedAt: String,
    val amount: Long
)
