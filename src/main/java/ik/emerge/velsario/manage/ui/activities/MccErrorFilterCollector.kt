package ik.emerge.velsario.manage.ui.activities

import ik.emerge.velsario.helper.utils.isNotNull
import app.merchant.model.MerchantStatusInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to filter only error resources for MCC flow
 */
class MccErrorFilterCollector(
    val downstream: FlowCollector<Resource<MerchantStatusInfo>>
) : FlowCollector<Resource<MerchantStatusInfo>> {
    /**
     * Successes, other states and errors without a message never reach downstream.
     */
    override suspend fun emit(value: Resource<MerchantStatusInfo>) {
        // Only emit if it's an error with a message
        if (value.isError() && value.data?.actionableMessage.isNotNull()) {
            downstream.emit(value)
        }
    }
}
