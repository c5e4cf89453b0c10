/*
 * Wraps a SessionContext, exposing it and forwarding observeStatus callbacks to its
 * checkVersionCode, which reports a VersionCodeStatus.
 */
package app.updates

import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus
import app.versioning.SessionContext

class AppUpdateController(private val updateManager: SessionContext) {
    fun getUpdateManager(): SessionContext = updateManager

    fun observeStatus(callback: (VersionCodeStatus) -> Unit) {
        updateManager.checkVersionCode(callback)
    }
}
