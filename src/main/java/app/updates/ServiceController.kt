package app.updates

import app.versioning.SessionContext as AppUpdateManager

/**
 * Exposes the manager and passes stop straight to it.
 */
class ServiceController(private val manager: AppUpdateManager) {
    fun getManager(): AppUpdateManager = manager

    fun stop() {
        manager.onResume()
    }
}
