/*
 * Turns transaction view states into a Boolean stream telling whether each amount is positive, via
 * AmountPositiveMapperCollector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class AmountPositiveMapper(private val upstream: Flow<TransactionViewState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AmountPositiveMapperCollector(collector))
    }
}
