/*
 * Reports the feature-flag repository's vendEnabled value as the connection status.
 */
package app.status

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

class ConnectionStatusChecker(private val gateway: FeatureFlagRepository) {
    /**
     * Read on every call, so flag changes show up immediately.
     */
    fun isConnected() = gateway.vendEnabled
}
