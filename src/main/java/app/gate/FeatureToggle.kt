package app.gate

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

/**
 * Wraps a [FeatureFlagStore] to expose whether the feature is enabled.
 */
class FeatureToggle(
    private val delegate: FeatureFlagRepository,
) {
    /**
     * Returns true if the store reports the feature as enabled, false otherwise.
     */
    fun isEnabled(): Boolean = delegate.centralizedAuthEnabled
}
