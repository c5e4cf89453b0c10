/*
 * Passes each payment event unchanged to the fragment's receipt navigation; the event is not
 * inspected or filtered here.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import app.payment3.PaymentEvent

/**
 * Navigate to receipt screen
 */
internal class PayTransactionFragmentSetupComponents9(
    private val fragment: PayTransactionFragment,
) : (PaymentEvent) -> Unit {
  override fun invoke(paymentEvent: PaymentEvent) {
    fragment.navigateToReceipt(paymentEvent)
  }
}
