/*
 * Exposes the feature flag store's enabled state, read again on every access.
 */
package app.delegate

import settings.FeatureFlagStore

class AvailabilityWrapper(private val delegate: FeatureFlagStore) {

    val isAvailable: Boolean
        get() = delegate.isEnabled()
}
