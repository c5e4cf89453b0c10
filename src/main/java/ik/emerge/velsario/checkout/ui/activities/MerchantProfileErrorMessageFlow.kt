/*
 * Exposes merchant status updates as actionable-message resources; every upstream item, even a
 * successful or loading one, comes out wrapped as an error, with the message taken from its data
 * when present.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import app.merchant.model.MerchantStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantProfileErrorMessageFlow(
    private val upstream: Flow<Resource<MerchantStatusInfo>>
) : Flow<Resource<ActionableMessage>> {
    override suspend fun collect(collector: FlowCollector<Resource<ActionableMessage>>) {
        upstream.collect(MerchantProfileErrorMessageCollector(collector))
    }
}
