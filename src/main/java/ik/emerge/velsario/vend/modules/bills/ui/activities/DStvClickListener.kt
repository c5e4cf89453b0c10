/*
 * Handles a tap on one of two DStvAccountInformation buttons, choosing the action by the index
 * given at construction. Index 0 checks the entered amount against a minimum and, if it is high
 * enough, starts payment with the loaded bill's payment reference. Any other index logs a
 * transition back to DStvAccountSelection and goes back.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.view.View
import android.widget.Toast
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.showToast
import app.analytics2.trackScreenTransition

class DStvClickListener(

    private val activity: DStvAccountInformation,
    private val index: Int

): View.OnClickListener {

    override fun onClick(view: View?) {

        when(index) {

            0 -> {
                // The minimum is parsed from a string resource with toLong, so that resource must
                // hold a whole number; a smaller amount shows a toast and stops.
                if (activity.amount < activity.getString(R.string.min_amount_box_office).toLong()) {
                    showToast(activity, app.strings2.StringTable.a(66694), Toast.LENGTH_LONG, activity.session, activity.screenName)
                    return
                }

                // The !! on billInfo requires bill info to be loaded before this button can be
                // tapped.
                activity.startPayment(activity.billInfo!!.paymentReference, activity.amount)
            }
            else -> {
                activity.trackScreenTransition(
                    alertsService = activity.session,
                    fromScreenName = activity.resumeEventId,
                    toScreenName = R.string.button_cancel,
                    buttonType = R.string.vend_prepaid_title,
                    destinationClass = DStvAccountSelection::class.java
                )

                activity.onBackPressed()
            }
        }
    }
}
