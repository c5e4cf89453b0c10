/*
 * Turns a stream of resources into a stream of error flags by collecting upstream through the
 * error collector on each collect call.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantProfileErrorFlow(
    private val upstream: Flow<Resource<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MerchantProfileErrorCollector(collector))
    }
}
