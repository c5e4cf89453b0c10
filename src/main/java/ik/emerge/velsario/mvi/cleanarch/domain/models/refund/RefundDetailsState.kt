package ik.emerge.velsario.mvi.cleanarch.domain.models.refund

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.IState

/**
 * Defaults give the first render: not loading, no dialog, error or data.
 */
data class RefundDetailsState(
    val isLoading : Boolean = false,
    val showRefundDialog : Boolean = false,
    val performLogout: Boolean = false,
    val error : String? = null,
    val transaction: Transaction? = null,
    val transactionItemList: ArrayList<TransactionItem>? = null
) : IState
