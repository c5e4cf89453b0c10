/*
 * Closes the checkout activity whenever any action arrives, ignoring which action it was.
 */
package ik.emerge.velsario.checkout.ui.activities

import com.velsario.error.android.Action

internal class MerchantProfileFinishHandler(
    private val activity: CheckoutActivity
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        activity.finish()
    }
}
