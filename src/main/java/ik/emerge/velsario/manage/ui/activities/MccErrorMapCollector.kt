/*
 * Turns each merchant status resource into a Boolean for the downstream collector: true when the
 * resource is an error, and false for any other state.
 */
package ik.emerge.velsario.manage.ui.activities

import app.merchant.model.MerchantStatusInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to map resources to booleans
 */
class MccErrorMapCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<Resource<MerchantStatusInfo>> {
    override suspend fun emit(value: Resource<MerchantStatusInfo>) {
        downstream.emit(value.isError())
    }
}
