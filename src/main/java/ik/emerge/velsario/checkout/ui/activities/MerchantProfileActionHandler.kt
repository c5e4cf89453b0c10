/*
 * Forwards each action it receives, unchanged, to the checkout activity's action handling.
 */
package ik.emerge.velsario.checkout.ui.activities

import com.velsario.error.android.Action

internal class MerchantProfileActionHandler(
    private val activity: CheckoutActivity
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        activity.handleAction(action)
    }
}
