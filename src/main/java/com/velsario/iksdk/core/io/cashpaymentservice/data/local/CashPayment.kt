/*
 * Describes one cash payment: its amount, optional tendered and change amounts, status, type,
 * optional refund list, owner, user, order and string timestamps.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.data.local

import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.Refund

data class CashPayment(
    val amount: Long,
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
