/*
 * Starts loading one provider's products on the caller's scope and returns at once. The repository
 * gets the same scope and the caller's collector, and it reports results to that collector as
 * Resource-wrapped lists of logos.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType
import ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository
import app.vend.VendLogo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GetPrepaidNetworksUseCase(
    private val repository: PrepaidRepository
) {
    operator fun invoke(
        scope: CoroutineScope,
        serviceProvider: PrepaidProviderType,
        networks: FlowCollector<Resource<List<VendLogo>>>
    ) {
        // Launching here means errors raised while loading go to the scope's handler, not to
        // whoever called invoke, and cancelling the scope stops the load.
        scope.launch {
            repository.loadProviderProducts(
                scope,
                serviceProvider,
                networks
            )
        }
    }
}
