/*
 * Converts a merchant status flow into a flow of actionable message resources by wrapping each
 * downstream collector in MccErrorResourceCollector. Every source item, whatever its state, comes
 * out as an error resource.
 */
package ik.emerge.velsario.manage.ui.activities

import app.merchant.model.MerchantStatusInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for the map operation
 */
class MccErrorMessageFlow(
    val source: Flow<Resource<MerchantStatusInfo>>
) : Flow<Resource<ActionableMessage>> {
    override suspend fun collect(collector: FlowCollector<Resource<ActionableMessage>>) {
        source.collect(MccErrorResourceCollector(collector))
    }
}
