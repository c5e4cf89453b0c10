package app.session

import settings.FeatureFlagStore

class SessionStatus(
    private val session: FeatureFlagStore
) {
    fun isActive(): Boolean {
        // Delegates to the flag store on every call, so the result is never cached here.
        return session.isSessionActive()
    }
}
