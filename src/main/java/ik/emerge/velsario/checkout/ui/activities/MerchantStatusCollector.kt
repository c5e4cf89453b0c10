/*
 * Calls onMerchantVerified on the activity when a merchant status succeeds with data, or succeeds
 * while the merchant status view model reports the user as eligible.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import app.merchant.model.MerchantStatusInfo

class MerchantStatusCollector(
    private val activity: CheckoutActivity
) : FlowCollector<Resource<MerchantStatusInfo>> {

    override suspend fun emit(status: Resource<MerchantStatusInfo>) {
        val success = status.isSuccess()
        // && binds tighter than ||, so both clauses need success. A success with null data still
        // passes when isUserEligible() is true, and that check runs only when the first clause
        // fails.
        if (success && status.data != null ||
            activity.getMerchantStatusViewModel().isUserEligible() && status.isSuccess()
        ) {
            activity.onMerchantVerified()
        }
    }
}
