/*
 * Signs out from the settings screen: it stores a table string as the session token, turns NFC
 * state off, then finishes the activity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings

import app.connector.AppPreferences
import app.strings2.StringTable

internal class SignOutCallback(val activity: SettingsActivity) : () -> Unit {

    override fun invoke() {
        AppPreferences.setSessionToken(StringTable.get(69748))
        with(activity) {
            updateNfcState(false)
            finish()
        }
    }
}
