/*
 * Fetches prepaid offerings from the repository inside a coroutine in the caller's scope. It
 * passes every Resource the flow emits straight to the caller's collector. Anything thrown while
 * fetching or collecting becomes one final Resource.error emission instead of leaving the
 * coroutine.
 */
package ik.emerge.velsario.vend.offerings.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.vend.offerings.OfferingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.menu.VendOffering

class GetPrepaidOfferingsUseCase(
    private val repository: OfferingsRepository
) {

    /**
     * Returns at once. Results reach collector later, from a coroutine in the given scope.
     */
    operator fun invoke(
        coroutineScope: CoroutineScope,
        collector: FlowCollector<Resource<List<VendOffering>>>
    ) {
        coroutineScope.launch {
            try {
                repository.fetchOfferings()
                    .collect(ResourceForwarder(collector))
            } catch (e: Throwable) {
                // This can follow data already emitted, so a collector may see results and then an
                // error.
                collector.emit(Resource.error(e))
            }
        }
    }

    /**
     * Forwards each value unchanged to the wrapped collector.
     */
    private class ResourceForwarder(
        private val collector: FlowCollector<Resource<List<VendOffering>>>
    ) : FlowCollector<Resource<List<VendOffering>>> {
        override suspend fun emit(value: Resource<List<VendOffering>>) {
            collector.emit(value)
        }
    }
}
