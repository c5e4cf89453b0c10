/*
 * Passes the feature availability check straight to the flag store, adding nothing.
 */
package ik.emerge.velsario.home.usecases

import settings.FeatureFlagStore

class FeatureAvailabilityUseCase(
    private val flags: FeatureFlagStore
) {

    fun isFeatureAvailable() = flags.isFeatureAvailable()
}
