/*
 * Filters merchant status resources, passing on only those for which isError() is true to the
 * wrapped collector.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import kotlinx.coroutines.flow.FlowCollector
import app.merchant.model.MerchantStatusInfo

class ErrorStatusCollector(
    private val collector: FlowCollector<Resource<MerchantStatusInfo>>
) : FlowCollector<Resource<MerchantStatusInfo>> {

    override suspend fun emit(value: Resource<MerchantStatusInfo>) {
        // Any other value is dropped without notice, so downstream sees nothing for it.
        if (value.isError()) {
            collector.emit(value)
        }
    }
}
