package app.status

import settings.FeatureFlagStore

class ConnectionStatusChecker(private val gateway: FeatureFlagStore) {
    /**
     * Here, being connected means only that the store's flag is enabled.
     */
    fun isConnected() = gateway.isEnabled()
}
