package app.home

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

/**
 * Reads the invoice feature flag (its callers hold it as the invoice feature use case).
 *
 * @property connectivity The [FeatureFlagRepository] that holds the invoice flag
 *
 * @see FeatureFlagRepository.invoiceEnabled
 */
class ConnectivityChecker(private val connectivity: FeatureFlagRepository) {
    /**
     * Delegates to [FeatureFlagRepository.invoiceEnabled].
     *
     * @return the value returned by the store
     */
    fun isConnected(): Boolean {
        // Nothing is stored here, so each call asks the store again.
        return connectivity.invoiceEnabled
    }
}
