/*
 * Turns a stream of transaction view states into a stream of booleans, one per upstream state,
 * from isNotNull on messageResource?.data, so a missing messageResource and null data give the
 * same result. Each collect starts a fresh collection of source.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import app.payment3.TransactionViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ik.emerge.velsario.helper.utils.isNotNull

class HasMessageFlow(private val source: Flow<TransactionViewState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<TransactionViewState> {
        override suspend fun emit(value: TransactionViewState) {
            downstream.emit(value.messageResource?.data.isNotNull())
        }
    }
}
