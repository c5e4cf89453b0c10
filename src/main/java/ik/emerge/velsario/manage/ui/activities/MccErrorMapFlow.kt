/*
 * Presents a merchant status flow as a Boolean flow. Each collect call subscribes to the source
 * through a fresh MccErrorMapCollector, which emits true for error resources.
 */
package ik.emerge.velsario.manage.ui.activities

import app.merchant.model.MerchantStatusInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for the map operation
 */
class MccErrorMapFlow(
    val source: Flow<Resource<MerchantStatusInfo>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MccErrorMapCollector(collector))
    }
}
