/*
 * Sends the activity's current transaction to sendConfirmation with the generic error text when
 * the cash purchase promise fails, whatever the failure value.
 */
package ik.emerge.velsario.transaction.cash.ui

import org.jdeferred.FailCallback
import ik.emerge.velsario.R

class CashPurchaseFailureCallback(val activity: PaymentCashActivity) : FailCallback<Any?> {
    override fun onFail(result: Any?) {
        activity.sendConfirmation((activity.transaction), (activity.resources.getString(R.string.generic_error)))
    }
}
