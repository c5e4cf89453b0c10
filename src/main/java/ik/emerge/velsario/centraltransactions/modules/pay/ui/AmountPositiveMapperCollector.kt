/*
 * Emits, per view state, whether its amount is above zero.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class AmountPositiveMapperCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<TransactionViewState> {
    override suspend fun emit(value: TransactionViewState) {
        // A 0 amount emits false; 1 emits true.
        downstream.emit(value.amount > 0L)
    }
}
