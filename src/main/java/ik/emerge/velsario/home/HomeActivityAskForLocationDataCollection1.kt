/*
 * Resets the home view model to idle with loading on. It then rechecks location when both
 * permissions are already held, and otherwise asks the activity to request them.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.helper.utils.hasBothPermissions
import ik.emerge.velsario.helper.utils.requestPermission
import app.ui.state.ViewState

internal class HomeActivityAskForLocationDataCollection1(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        HomeActivity.fetchHomeViewModel(activity).setState(ViewState.Idle)
        HomeActivity.fetchHomeViewModel(activity).setLoading(true)

        // In both branches loading stays on here, so whatever runs next must turn it off.
        if (activity.hasBothPermissions()) {
            HomeActivity.handleLocationRecheck(activity)
        } else {
            activity.requestPermission()
        }
    }
}
