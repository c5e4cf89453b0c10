/*
 * Exposes the capability in transaction view states as a separate flow via
 * CapabilityMapperCollector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import com.velsario.iksdk.core.capabilities.Capability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class CapabilityMapper(private val upstream: Flow<TransactionViewState>) : Flow<Capability> {
    override suspend fun collect(collector: FlowCollector<Capability>) {
        // States with a null capability emit nothing.
        upstream.collect(CapabilityMapperCollector(collector))
    }
}
