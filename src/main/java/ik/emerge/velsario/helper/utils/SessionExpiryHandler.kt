/*
 * Handles an expired or invalid login session for an Activity. Either entry method first stores
 * the activity. When the session is expired, it shows a NetworkResponseDialog whose confirm leads
 * to onConfirm. Otherwise it logs out at once. Logging out clears the session, overwrites the
 * stored tokens and restarts at the welcome screen on a fresh task.
 */
package ik.emerge.velsario.helper.utils

import app.analytics.AlertsService
import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import ik.emerge.velsario.R
import ik.emerge.velsario.welcome.ui.WelcomeActivity
import app.connector.AppPreferences
import session.SessionCleaner
import app.strings2.StringTable
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog

class SessionExpiryHandler(
    private val analytics: AlertsService,
    var callback: Refreshable? = null
) : WindowFlagSetter, DialogConfirmListener {

    /**
     * Set only on the expired path, so onConfirm is valid only after a dialog was shown.
     */
    private lateinit var dialog: NetworkResponseDialog

    /**
     * Must be set by applyWindowFlag or showSessionDialog before logoutAndRestart runs, or the
     * lateinit access throws.
     */
    private lateinit var activity: Activity

    /**
     * The expired dialog uses fixed string resources for its title, message and button.
     */
    override fun applyWindowFlag(activity: Activity, isExpired: Boolean) {
        this.activity = activity

        if (isExpired) {
            dialog = NetworkResponseDialog(activity, this@SessionExpiryHandler)

            dialog.showAll(
                activity.getString(R.string.txt_expired_session),
                activity.getString(R.string.txt_somebody_else_signed_in),
                activity.getString(R.string.txt_logout),
                // drawable resource id
                ContextCompat.getDrawable(activity, R.drawable.ic_general_error)
            )
        } else {
            // Analytics are reset only on this path, not in showSessionDialog's non-expired branch.
            analytics.reset()
            logoutAndRestart()
        }
    }

    override fun onConfirm() {
        dialog.dismiss()
        logoutAndRestart()
    }

    /**
     * Auth, refresh and session tokens all receive the same decoded value. CLEAR_TASK together
     * with NEW_TASK drops the whole back stack, so the user cannot return to signed-in screens.
     */
    fun logoutAndRestart() {
        SessionCleaner.clearSession(activity)

        val tokenValue = StringTable.decode(6340)
        AppPreferences.setAuthToken(tokenValue)
        AppPreferences.setRefreshToken(tokenValue)
        AppPreferences.setSessionToken(tokenValue)

        val welcomeIntent = Intent(activity, WelcomeActivity::class.java).apply {
            putExtra(StringTable.decode(6341), true)
            putExtra(StringTable.decode(6342), true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(welcomeIntent)
        activity.finish()
    }

    /**
     * Same flow as applyWindowFlag, but the caller supplies the title and message.
     */
    fun showSessionDialog(activity: Activity, isExpired: Boolean, title: String, message: String) {
        this.activity = activity
        if (isExpired) {
            dialog = NetworkResponseDialog(activity, this)
            dialog.showAll(
                title,
                message,
                activity.getString(R.string.txt_logout),
                // drawable resource id
                ContextCompat.getDrawable(activity, R.drawable.ic_general_error)
            )
        } else {
            logoutAndRestart()
        }
    }
}
