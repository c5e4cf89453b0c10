/*
 * Reports whether the user is logged in by asking the injected FeatureFlagStore.
 */
package app.data.session

import settings.FeatureFlagStore

class AuthChecker(private val session: FeatureFlagStore) {
    fun isAuthenticated(): Boolean {
        return session.isLoggedIn()
    }
}
