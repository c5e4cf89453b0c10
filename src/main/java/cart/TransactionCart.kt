package cart

import ik.emerge.velsario.mvi.IState
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem

/**
 * Loading and error flags override IState; other fields default to null or false.
 */
data class TransactionCart(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isCancelled: Boolean = false,
    val reference: String? = null,
    val transaction: Transaction? = null,
    val items: ArrayList<TransactionItem>? = null,
) : IState
