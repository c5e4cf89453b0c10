/*
 * Opens the app details screen through GeneralUtils, passing the captured activity.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.helper.utils.GeneralUtils

internal class HomeActivityShowWriteSettingsRequestDialog1(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        GeneralUtils.openAppDetails(activity)
    }
}
