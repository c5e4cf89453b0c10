package app.updates

import app.versioning.SessionContext as AppUpdateManager

/**
 * Passes cancellation straight to the manager and holds no state.
 */
class ServiceStopper(private val manager: AppUpdateManager) {
    fun getManager(): AppUpdateManager = manager

    fun cancel() {
        manager.onPause()
    }
}
