/*
 * Forwards only the transactionState of each view state to the wrapped collector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class TransactionStateMapperCollector(private val downstream: FlowCollector<TransactionState>) : FlowCollector<TransactionViewState> {
    override suspend fun emit(value: TransactionViewState) {
        // Every value is passed on, including repeats of the same state.
        downstream.emit(value.transactionState)
    }
}
