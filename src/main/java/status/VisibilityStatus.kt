package status

import settings.FeatureFlagStore

/**
 * Reads the store on every call; no value is cached here.
 */
class VisibilityStatus(private val state: FeatureFlagStore) {
    fun isVisible(): Boolean {
        return state.isVisible()
    }
}
