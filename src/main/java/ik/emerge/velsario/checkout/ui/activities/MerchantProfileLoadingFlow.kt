/*
 * Turns resources into loading flags through the loading collector, so downstream sees true only
 * for loading items that already hold data.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantProfileLoadingFlow(
    private val upstream: Flow<Resource<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MerchantProfileLoadingCollector(collector))
    }
}
