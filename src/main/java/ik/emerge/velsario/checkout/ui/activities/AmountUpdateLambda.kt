/*
 * Stores a new amount on the checkout activity, then fills the helper text and error text views
 * with two differently formatted versions of it.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.formatCurrencyAmount

class AmountUpdateLambda(
    private val activity: CheckoutActivity
) : (Long) -> Unit {

    override operator fun invoke(amount: Long) {
        onAmountChanged(amount)
    }

    private fun onAmountChanged(amount: Long) {
        activity.amount = amount
        activity.binding.helperText.text =
            activity.formatAmountWithCurrency(activity.amount)
        activity.binding.errorText.text =
            activity.formatCurrencyAmount(activity.amount)
    }
}
