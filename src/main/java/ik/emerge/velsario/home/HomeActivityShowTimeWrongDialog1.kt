/*
 * Starts an activity from an intent built with a string-table action, and the current activity
 * stays open.
 */
package ik.emerge.velsario.home

import android.content.Intent
import app.strings2.StringTable

internal class HomeActivityShowTimeWrongDialog1(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(StringTable.a(75673))
        activity.startActivity(intent)
    }
}
