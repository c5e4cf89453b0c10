package app.gate

import settings.FeatureFlagStore

/**
 * Wraps a [FeatureFlagStore] to expose whether the feature is enabled.
 */
class FeatureToggle(
    private val delegate: FeatureFlagStore,
) {
    /**
     * Returns true if the store reports the feature as enabled, false otherwise.
     */
    fun isEnabled(): Boolean = delegate.isEnabled()
}
