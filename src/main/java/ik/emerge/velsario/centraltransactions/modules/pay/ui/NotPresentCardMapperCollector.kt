/*
 * Emits, per view state, whether its transaction state differs from PRESENT_CARD, the inverse of
 * PresentCardMapperCollector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class NotPresentCardMapperCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<TransactionViewState> {
    override suspend fun emit(value: TransactionViewState) {

        // Equal results repeat; nothing is deduplicated.
        downstream.emit(value.transactionState != TransactionState.PRESENT_CARD)

    }
}
