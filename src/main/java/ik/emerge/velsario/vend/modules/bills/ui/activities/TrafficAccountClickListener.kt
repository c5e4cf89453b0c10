/*
 * Handles a tap on a TrafficAccountInformationActivity button chosen by index. Index 0 starts
 * payment for the activity's reference number and amount. Every other index logs a transition to
 * TrafficTypeSelectionActivity and goes back.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.view.View
import ik.emerge.velsario.R
import app.analytics2.trackScreenTransition

class TrafficAccountClickListener(

    private val activity: TrafficAccountInformationActivity,
    private val index: Int

): View.OnClickListener {

    override fun onClick(view: View?) {

        when(index) {

            0 -> {
                // A null referenceNumber falls back to a fixed StringTable value, so startPayment
                // always gets a non-null reference.
                activity.startPayment(activity.referenceNumber ?: app.strings2.StringTable.a(31977), activity.amount)
            }
            else -> {
                activity.trackScreenTransition(
                    alertsService = activity.session,
                    fromScreenName = activity.resumeEventId,
                    toScreenName = R.string.button_charge,
                    buttonType = R.string.vend_prepaid_title,
                    destinationClass = TrafficTypeSelectionActivity::class.java
                )

                activity.onBackPressed()
            }
        }
    }
}
