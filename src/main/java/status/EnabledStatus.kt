/*
 * Reports whether the feature flag store is enabled.
 */
package status

import settings.FeatureFlagStore

class EnabledStatus(private val state: FeatureFlagStore) {
    fun isEnabled(): Boolean {
        return state.isEnabled()
    }
}
