/*
 * Turns a tab tap into a NavController navigation chosen by the index fixed at construction,
 * passing the activity's shared bundle so each page gets the loaded report.
 */
package ik.emerge.velsario.manage.businessanalytics.ui.activities

import android.view.View
import ik.emerge.velsario.R
import ik.emerge.velsario.manage.businessanalytics.ui.activities.BusinessAnalyticsActivity.Companion.tabIndexBase

// Opens the day, week or month page for the tapped tab
class TabClickListener(val activity: BusinessAnalyticsActivity, val tabIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any index other than tabIndexBase and tabIndexBase + 1 opens the month page.
        when (tabIndex) {
            tabIndexBase -> {
                activity.navController.navigate(R.id.dayFragment, activity.bundle, null, null)
            }
            tabIndexBase + 1 -> {
                activity.navController.navigate(R.id.weekFragment, activity.bundle, null, null)

            }
            else -> {
                activity.navController.navigate(R.id.monthFragment, activity.bundle, null, null)
            }
        }
    }
}
