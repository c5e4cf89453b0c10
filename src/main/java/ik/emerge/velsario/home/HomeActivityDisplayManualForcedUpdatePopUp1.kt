/*
 * Opens the store page through HomeActivity and holds no other state.
 */
package ik.emerge.velsario.home

internal class HomeActivityDisplayManualForcedUpdatePopUp1(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        HomeActivity.openStorePage(activity)
    }
}
