/*
 * Immutable screen state for transaction history, replaced through copy.
 */
package app.transaction3

import ik.emerge.velsario.mvi.IState
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import ik.emerge.velsario.transactionhistory.data.models.SystemState

/**
 * Defaults mean not connected, no message, no records and SystemState.UNKNOWN until a state is
 * produced.
 */
data class TransactionHistoryState (
    val isConnectedState: Boolean = false,
    val message: String? = null,
    val recordList: List<TrxRecord> = arrayListOf(),
    val state: SystemState = SystemState.UNKNOWN
) : IState
