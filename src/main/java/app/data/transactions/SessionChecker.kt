/*
 * Reports whether a session is active, delegating to the injected FeatureFlagStore on every call.
 */
package app.data.transactions

import settings.FeatureFlagStore

class SessionChecker(private val session: FeatureFlagStore) {
    fun isActive(): Boolean {
        return session.isSessionActive()
    }
}
