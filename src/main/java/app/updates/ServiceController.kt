/*
 * Holds a SessionContext; stop forwards to the manager's onResume.
 */
package app.updates

import app.versioning.SessionContext

class ServiceController(private val manager: SessionContext) {
    fun getManager(): SessionContext = manager

    fun stop() {
        manager.onResume()
    }
}
