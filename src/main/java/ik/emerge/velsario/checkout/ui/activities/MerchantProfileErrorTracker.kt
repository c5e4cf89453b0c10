package ik.emerge.velsario.checkout.ui.activities

import com.velsario.error.common.message.ActionableMessage

/**
 * Reports an actionable message to the activity's error tracking after resolving its title and
 * message into strings.
 */
internal class MerchantProfileErrorTracker(
    private val activity: CheckoutActivity
) : (ActionableMessage) -> Unit {
    override fun invoke(msg: ActionableMessage) {
        activity.trackErrorEvent(
            activity.getString(msg.title as Int),
            activity.getString(msg.message as Int)
        )
    }
}
