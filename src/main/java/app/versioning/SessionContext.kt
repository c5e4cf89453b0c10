/*
 * Results come back through callbacks rather than return values: a VersionCodeStatus from
 * checkVersionCode and an Int from startGoogleAppUpdateCheck. Each onResume needs a matching
 * onPause.
 */
package app.versioning

import android.content.Context
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus

/**
 * The app-update service the update screens use: it compares the stored version code with the
 * installed one, starts the store's update flow from an activity and follows the install while
 * registered (onResume) until it is removed (onPause).
 */
interface SessionContext {
    fun init()

    fun checkVersionCode(callback: (VersionCodeStatus) -> Unit)

    fun startGoogleAppUpdateCheck(context: Context, callback: (Int) -> Unit)

    fun onResume()

    fun onPause()
}
