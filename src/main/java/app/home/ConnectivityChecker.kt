package app.home

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

/**
 * Reads the online state from a [FeatureFlagStore].
 *
 * @property connectivity The [FeatureFlagStore] that holds the online state
 *
 * @see FeatureFlagStore
 */
class ConnectivityChecker(private val connectivity: FeatureFlagRepository) {
    /**
     * Delegates to [FeatureFlagStore.isOnline].
     *
     * @return the value returned by the store
     */
    fun isConnected(): Boolean {
        // Nothing is stored here, so each call asks the store again.
        return connectivity.invoiceEnabled
    }
}
