/*
 * Starts the manager's Google app update check from the held activity, passing its Int result to
 * the callback.
 */
package app.updates

import app.versioning.SessionContext
import androidx.appcompat.app.AppCompatActivity

class UpdateRequest(private val activity: AppCompatActivity, private val manager: SessionContext) {

    fun start(result: (Int) -> Unit) {
        manager.startGoogleAppUpdateCheck(activity, result)
    }
}
