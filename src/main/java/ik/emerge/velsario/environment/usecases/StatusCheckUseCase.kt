package ik.emerge.velsario.environment.usecases

import settings.FeatureFlagStore

/**
 * A Use Case that provides a synchronous status check
 * by delegating the call to the [FeatureFlagStore].
 */
class StatusCheckUseCase(
    private val statusSource: FeatureFlagStore
) {
    /**
     * Not cached. Every call asks statusSource afresh.
     */
    fun isOnline(): Boolean {
        return statusSource.isOnline()
    }
}
