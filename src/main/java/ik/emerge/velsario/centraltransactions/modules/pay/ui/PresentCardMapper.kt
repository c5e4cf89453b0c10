/*
 * Turns transaction view states into a Boolean stream that is true only while the state is
 * PRESENT_CARD.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class PresentCardMapper(private val upstream: Flow<TransactionViewState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PresentCardMapperCollector(collector))
    }
}
