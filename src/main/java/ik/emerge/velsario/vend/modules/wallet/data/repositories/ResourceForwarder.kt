/*
 * Bridges the SDK's wallet flow to the app's Resource stream by converting each value and passing
 * it straight to the wrapped collector, in the same coroutine and order.
 */
package ik.emerge.velsario.vend.modules.wallet.data.repositories

import com.belrirex.sdk.ext.EmergeResource
import com.belrirex.sdk.vend.wallet.data.Wallet
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.toResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * This adapts EmergeResource values for a Resource collector, converting each with toResource and
 * dropping none.
 */
internal class ResourceForwarder(
    private val collector: FlowCollector<Resource<Wallet>>
) : FlowCollector<EmergeResource<Wallet>> {
    
    override suspend fun emit(
        value: EmergeResource<Wallet>
    ) {
        this.convertAndEmit(
            resource = value,
        )
    }

    private suspend fun convertAndEmit(
        resource: EmergeResource<Wallet>
    ) {
        // Suspends until the downstream collector has handled the value, so any backpressure
        // carries through unchanged.
        this.collector.emit(
            resource.toResource(),
        )
    }

}
