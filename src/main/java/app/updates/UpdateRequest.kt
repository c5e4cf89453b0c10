package app.updates

import app.versioning.SessionContext as AppUpdateManager
import androidx.appcompat.app.AppCompatActivity

class UpdateRequest(private val activity: AppCompatActivity, private val manager: AppUpdateManager) {

    /**
     * The Int passed to result is whatever the manager reports.
     */
    fun start(result: (Int) -> Unit) {
        manager.startGoogleAppUpdateCheck(activity, result)
    }
}
