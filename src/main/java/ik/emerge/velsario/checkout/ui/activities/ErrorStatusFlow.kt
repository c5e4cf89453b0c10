/*
 * Wraps a merchant status flow so that collecting it yields only error resources. Each collect
 * call collects the source anew through a fresh ErrorStatusCollector.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.merchant.model.MerchantStatusInfo

class ErrorStatusFlow(
    private val source: Flow<Resource<MerchantStatusInfo>>
) : Flow<Resource<MerchantStatusInfo>> {

    override suspend fun collect(collector: FlowCollector<Resource<MerchantStatusInfo>>) {
        source.collect(ErrorStatusCollector(collector))
    }
}
