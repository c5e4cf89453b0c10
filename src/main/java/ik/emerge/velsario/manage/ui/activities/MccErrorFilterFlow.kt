/*
 * Wraps a merchant status flow so that collecting it forwards only error resources whose data
 * carries an actionable message. Every other item is dropped rather than forwarded.
 */
package ik.emerge.velsario.manage.ui.activities

import app.merchant.model.MerchantStatusInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for the filter operation
 */
class MccErrorFilterFlow(
    val source: Flow<Resource<MerchantStatusInfo>>
) : Flow<Resource<MerchantStatusInfo>> {
    override suspend fun collect(collector: FlowCollector<Resource<MerchantStatusInfo>>) {
        source.collect(MccErrorFilterCollector(collector))
    }
}
