/*
 * Suspends while collecting the checkout view model's configuration flow, routing each emitted
 * configuration to a NavigateScreenCollector.
 */
package ik.emerge.velsario.checkout.ui.activities

import kotlinx.coroutines.CoroutineScope

class NavigateToScreenLambda(
    private val activity: CheckoutActivity
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        activity.checkoutViewModel
            .observeConfiguration()
            .collect(NavigateScreenCollector(activity))
    }
}
