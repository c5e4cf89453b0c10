/*
 * Handles clicks on an account selection screen, with one listener per button and the button's
 * role fixed by tabIndex when the listener is built. Indexes 0 and 1 switch the activity's
 * accountType between two string-resource values and restyle the two buttons through
 * updateSelection. Any other index submits the account number. All selection state lives on the
 * activity, so every listener sees the same current type.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities

import android.view.View
import ik.emerge.velsario.R

class DStvAccountSelectionClickListener(
    private val activity : DStvAccountSelection,
    // tab indexes:
    //  - 0: multichoice
    //  - 1: box office
    //  - any other: submit the account number
    private val tabIndex : Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tabIndex) {
            0 -> {
                // Clicking the tab that is already selected does nothing, so updateSelection runs
                // only when the type actually changes.
                if (activity.accountType != activity.getString(R.string.multichoice)) {
                    // The first button passed is the other tab and the second is this tab's own
                    // button; the box office branch passes them the other way round.
                    activity.updateSelection(activity.boxOfficeButton, activity.multichoiceButton, activity.getString(R.string.multichoice))
                    activity.accountType = activity.getString(R.string.multichoice)
                }
            }
            1 -> {
                if (activity.accountType != activity.getString(R.string.box_office)) {
                    activity.updateSelection(activity.multichoiceButton, activity.boxOfficeButton, activity.getString(R.string.box_office))
                    activity.accountType = activity.getString(R.string.box_office)
                }
            }
            else -> activity.submitAccountNumber()
        }
    }
}
