/*
 * Projects each transaction view state onto its TransactionState, via
 * TransactionStateMapperCollector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class TransactionStateMapper(private val upstream: Flow<TransactionViewState>) : Flow<TransactionState> {
    override suspend fun collect(collector: FlowCollector<TransactionState>) {
        // A new collector wraps each downstream, so collectors share no state.
        upstream.collect(TransactionStateMapperCollector(collector))
    }
}
