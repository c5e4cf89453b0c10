/*
 * Turns loading off, returns the home view model to idle and shows a toast whose text comes from
 * the string table.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.helper.utils.showToast
import app.ui.state.ViewState
import app.strings2.StringTable

internal class HomeActivityAskForLocationDataCollection2(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // Loading is cleared before the state change, the reverse of the order used by the first
        // location action.
        HomeActivity.fetchHomeViewModel(activity).setLoading(false)
        HomeActivity.fetchHomeViewModel(activity).setState(ViewState.Idle)
        activity.showToast(StringTable.a(75218))
    }
}
