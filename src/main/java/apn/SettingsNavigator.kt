/*
 * Launches system settings screens from a Context supplied by the caller, choosing the APN
 * settings action by SDK level, and exposes the running SDK level.
 */
package apn

import android.content.Context
import android.content.Intent
import android.os.Build
import app.strings2.StringTable

object SettingsNavigator {

    fun openApnSettings(context: Context) {
        // API 30 and later use a different settings action
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(StringTable.get(33099))
        } else {
            Intent(StringTable.get(33100))
        }
        context.startActivity(intent)
    }

    fun openNetworkSettings(context: Context) {
        context.startActivity(Intent(StringTable.get(33102)))
    }

    /**
     * Reads the same SDK_INT that openApnSettings tests, so callers can make the same choice it
     * makes.
     */
    fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
