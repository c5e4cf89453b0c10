/*
 * Maps each transaction view state to whether its capability equals Capability.TOP_PAYMENT,
 * emitting one boolean per upstream state. Each collector starts its own collection of source, and
 * upstream suspension and errors pass straight through.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import app.payment3.TransactionViewState
import com.velsario.iksdk.core.capabilities.Capability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsTopPaymentFlow(private val source: Flow<TransactionViewState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<TransactionViewState> {
        override suspend fun emit(value: TransactionViewState) {
            downstream.emit(value.capability == Capability.TOP_PAYMENT)
        }
    }
}
