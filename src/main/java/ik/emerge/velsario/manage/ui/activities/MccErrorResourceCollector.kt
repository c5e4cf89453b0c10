/*
 * Reshapes each merchant status resource into an actionable message resource for the downstream
 * collector.
 */
package ik.emerge.velsario.manage.ui.activities

import app.merchant.model.MerchantStatusInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to transform merchant status to actionable message resource
 */
class MccErrorResourceCollector(
    val downstream: FlowCollector<Resource<ActionableMessage>>
) : FlowCollector<Resource<MerchantStatusInfo>> {
    override suspend fun emit(value: Resource<MerchantStatusInfo>) {
        // Always builds an error, even from a success, carrying over the original error; if data
        // or its message is null, the new resource has null data.
        val transformedResource = Resource.error(
            value.error,
            value.data?.actionableMessage
        )
        downstream.emit(transformedResource)
    }
}
