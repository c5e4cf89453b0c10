/*
 * Holds a SessionContext; cancel forwards to the manager's onPause.
 */
package app.updates

import app.versioning.SessionContext

class ServiceStopper(private val manager: SessionContext) {
    fun getManager(): SessionContext = manager

    fun cancel() {
        manager.onPause()
    }
}
