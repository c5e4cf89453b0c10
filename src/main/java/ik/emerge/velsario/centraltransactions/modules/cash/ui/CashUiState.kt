/*
 * Holds what the cash screen displays: amounts, title, loading flag, message and the order.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.ui

import ik.emerge.velsario.centraltransactions.data.models.OrderData
import app.strings2.StringTable

/**
 * A copy() that changes only amount keeps the old total, since the default applies only at
 * construction.
 */
data class CashUiState(
    val orderId: Long? = null,
    val amount: Long = 0,
    val fee:Long = 0,
    // Defaults to the amount when no total is given
    val total: Long = amount,
    val title: String = StringTable.get(37589),
    val loading: Boolean = false,
    val message: String? = null,
    val order: OrderData? = null
)
