/*
 * Maps each transaction view state to an Amount by collecting the upstream flow through an
 * AmountMapperCollector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import com.velsario.components.amount.model.Amount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class AmountMapper(private val upstream: Flow<TransactionViewState>) : Flow<Amount> {
    override suspend fun collect(collector: FlowCollector<Amount>) {
        // Every collect call collects upstream anew.
        upstream.collect(AmountMapperCollector(collector))
    }
}
