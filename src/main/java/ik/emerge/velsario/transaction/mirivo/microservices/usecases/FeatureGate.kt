/*
 * Exposes whether a feature is on, asking the flag store on every read.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.usecases

import settings.FeatureFlagStore

class FeatureGate(
    private val flagSource: FeatureFlagStore
) {
    val isEnabled: Boolean
        get() = flagSource.isFeatureEnabled()
}
