package app.home

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

/**
 * Reads the network state from a [FeatureFlagStore].
 *
 * @property network The [FeatureFlagStore] that holds the network state
 *
 * @see FeatureFlagStore
 */
class NetworkStatus2(private val network: FeatureFlagRepository) {
    /**
     * Delegates to [FeatureFlagStore.isNetworkEnabled].
     *
     * @return the value returned by the store
     */
    fun isActive(): Boolean {
        // Each call reads the store afresh, and this class keeps no copy.
        return network.payLinkReferenceFieldEnabled
    }
}
