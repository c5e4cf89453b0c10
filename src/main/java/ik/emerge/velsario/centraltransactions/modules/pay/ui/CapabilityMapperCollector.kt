package ik.emerge.velsario.centraltransactions.modules.pay.ui

import com.velsario.iksdk.core.capabilities.Capability
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class CapabilityMapperCollector(private val downstream: FlowCollector<Capability>) : FlowCollector<TransactionViewState> {
    override suspend fun emit(value: TransactionViewState) {
        // Forwards the capability, once set, for every upstream value, duplicates included.
        value.capability?.let { downstream.emit(it) }
    }
}
