/*
 * Refund-details data as an IState data class; called with no arguments, every flag is false and
 * every nullable field is null, which gives an empty starting value.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.refund

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.IState

data class RefundDetailsState(
    val isLoading : Boolean = false,
    val showRefundDialog : Boolean = false,
    val performLogout: Boolean = false,
    val isError: Boolean = false,
    val isErrorTablet: Boolean = false,
    val errorMessage : String? = null,
    val transaction: Transaction? = null,
    val items: ArrayList<TransactionItem>? = null
) : IState
