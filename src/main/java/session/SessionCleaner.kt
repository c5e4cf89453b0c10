package session

import android.content.Context
import app.connector.AppPreferences
import com.belrirex.sdk.helper.PersistentHelper

/**
 * Drops the signed-in session when it has expired or was taken over: the SDK's stored session
 * key and the app's preferences go back to their defaults, as signing out does.
 */
object SessionCleaner {
    fun clearSession(context: Context) {
        PersistentHelper.setSessionKey(context, "")
        AppPreferences.resetDefaults()
    }
}
