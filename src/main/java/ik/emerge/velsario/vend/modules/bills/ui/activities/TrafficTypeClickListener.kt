/*
 * Handles taps on TrafficTypeSelectionActivity buttons by index. Indexes 0 and 1 switch the
 * selected bill type between fines and notice, updating both buttons and the activity's
 * selectedBillType. Every other index, including negative values, calls proceedToNext.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.view.View
import ik.emerge.velsario.R

class TrafficTypeClickListener(

    private val activity: TrafficTypeSelectionActivity,
    private val index: Int

): View.OnClickListener {

    override fun onClick(view: View?) {

        when(index) {

            0 -> {
                val fine = activity.getString(R.string.vend_bills_traffic_fines)

                // Re-tapping the type that is already selected does nothing, so updateSelection
                // runs only on a real change.
                if (activity.selectedBillType != fine) {
                    // The two branches swap the argument order: the other type's button comes
                    // first and the tapped type's button second.
                    activity.updateSelection(activity.noticeButton, activity.fineButton, fine)
                    activity.selectedBillType = fine
                }
            }
            1 -> {
                val notice = activity.getString(R.string.traffic_notice)

                if (activity.selectedBillType != notice) {
                    activity.updateSelection(activity.fineButton, activity.noticeButton, notice)
                    activity.selectedBillType = notice
                }
            }
            // Indexes 2, 3 and every other value all behave the same way.
            2 -> {
                activity.proceedToNext()
            }
            3 -> {
                activity.proceedToNext()
            }
            else -> {
                activity.proceedToNext()
            }
        }
    }
}
