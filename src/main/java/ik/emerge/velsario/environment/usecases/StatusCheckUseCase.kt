package ik.emerge.velsario.environment.usecases

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

/**
 * A Use Case that provides a synchronous status check
 * by delegating the call to the [FeatureFlagRepository]: whether the environment choice
 * (dual environments) is offered.
 */
class StatusCheckUseCase(
    private val statusSource: FeatureFlagRepository
) {
    /**
     * Not cached. Every call asks statusSource afresh.
     */
    fun isOnline(): Boolean {
        return statusSource.dualEnvironmentsEnabled
    }
}
