/*
 * Suspends while collecting the merchant status flow from the activity's view model, feeding each
 * status to a MerchantStatusCollector.
 */
package ik.emerge.velsario.checkout.ui.activities

import kotlinx.coroutines.CoroutineScope

class MerchantStatusLambda(
    private val activity: CheckoutActivity
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        activity.getMerchantStatusViewModel()
            .statusFlow
            .collect(MerchantStatusCollector(activity))
    }
}
