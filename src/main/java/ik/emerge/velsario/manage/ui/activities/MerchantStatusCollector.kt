/*
 * Navigates from MoreActivity based on each merchant status resource the flow emits. A successful
 * status of any type other than merchant profile opens the invoice screen.
 */
package ik.emerge.velsario.manage.ui.activities

import ik.emerge.velsario.merchantstatus.data.models.MerchantStatusType
import app.merchant.model.MerchantStatusInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle merchant status flow
 */
class MerchantStatusCollector(
    val activity: MoreActivity
) : FlowCollector<Resource<MerchantStatusInfo>> {
    override suspend fun emit(value: Resource<MerchantStatusInfo>) {
        handleMerchantStatus(value)
    }

    fun handleMerchantStatus(resource: Resource<MerchantStatusInfo>) {
        // Non-success states and successes without data are ignored. A MERCHANT_PROFILE status
        // also does nothing, while any other status type opens the invoice screen.
        if (resource.isSuccess() && resource.data != null) {
            when (resource.data?.statusType) {
                MerchantStatusType.MERCHANT_PROFILE -> Unit
                else -> MoreActivity.openInvoiceScreen(activity)
            }
        }
    }
}
