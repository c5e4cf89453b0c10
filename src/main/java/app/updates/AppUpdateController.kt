package app.updates

import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus
import app.versioning.SessionContext as AppUpdateManager

class AppUpdateController(private val updateManager: AppUpdateManager) {
    fun getUpdateManager(): AppUpdateManager = updateManager

    /**
     * Passes the callback straight to the manager, which decides when it runs.
     */
    fun observeStatus(callback: (VersionCodeStatus) -> Unit) {
        updateManager.checkVersionCode(callback)
    }
}
