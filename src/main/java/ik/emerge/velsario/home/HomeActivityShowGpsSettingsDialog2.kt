/*
 * Records location as disabled in app preferences, then shows a toast with string-table text.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.helper.utils.showToast
import app.connector.AppPreferences
import app.strings2.StringTable

internal class HomeActivityShowGpsSettingsDialog2(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // The preference is written before the toast appears.
        AppPreferences.setLocationEnabled(false)
        activity.showToast(StringTable.a(14453))
    }
}
