/*
 * Describes one cash payment on an order, with amounts held as whole Long values and timestamps
 * kept as plain strings.
 */
package com.velsario.iksdk.core.cash.data.local

import com.velsario.iksdk.core.cash.data.remote.Refund

data class CashPayment(
    val amount : Long,
    val amountTendered: Long?,
    val amountChange: Long?,
    val paymentId: String,
    val paymentStatus: String,
    val paymentType: String,
    val refund: List<Refund>?,
    val owner: String,
    val userId: String,
    val orderId: String,
    val createdAt: String,
    val modifiedAt: String
)
