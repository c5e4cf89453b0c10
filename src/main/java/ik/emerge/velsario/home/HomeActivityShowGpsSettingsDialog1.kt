/*
 * Starts an activity from an intent whose action string is looked up in the string table.
 */
package ik.emerge.velsario.home

import android.content.Intent
import app.strings2.StringTable

internal class HomeActivityShowGpsSettingsDialog1(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(StringTable.a(14404))
        activity.startActivity(intent)
    }
}
