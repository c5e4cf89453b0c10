/*
 * Turns transaction view states into a Boolean stream that is true while the state is anything
 * other than PRESENT_CARD.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class NotPresentCardMapper(private val upstream: Flow<TransactionViewState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotPresentCardMapperCollector(collector))
    }
}
