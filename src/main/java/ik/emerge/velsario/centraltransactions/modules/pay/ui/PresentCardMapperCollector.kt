/*
 * Emits, per view state, whether its transaction state is PRESENT_CARD.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class PresentCardMapperCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<TransactionViewState> {
    override suspend fun emit(value: TransactionViewState) {

        // Each upstream value yields exactly one Boolean, even when unchanged.
        downstream.emit(value.transactionState == TransactionState.PRESENT_CARD)

    }
}
