/*
 * Reports online status by passing each call to the injected FeatureFlagStore's isOnline check.
 */
package app.data.session

import settings.FeatureFlagStore

class ConnectivityChecker(private val session: FeatureFlagStore) {
    fun isConnected(): Boolean {
        return session.isOnline()
    }
}
