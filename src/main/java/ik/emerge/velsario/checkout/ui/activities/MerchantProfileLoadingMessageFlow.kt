/*
 * Converts any resource stream into a stream of loading-message resources; each upstream item, of
 * whatever state, produces one loading resource holding the login-loading string.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantProfileLoadingMessageFlow(
    private val upstream: Flow<Resource<*>>,
    private val activity: CheckoutActivity
) : Flow<Resource<String>> {
    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        upstream.collect(MerchantProfileLoadingMessageCollector(collector, activity))
    }
}
