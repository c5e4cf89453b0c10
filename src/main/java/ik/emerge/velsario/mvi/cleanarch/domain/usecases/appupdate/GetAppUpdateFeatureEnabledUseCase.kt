/*
 * Reads appUpdateEnabled from the injected repository each time it is invoked, with nothing cached
 * in this class.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

import javax.inject.Inject

class GetAppUpdateFeatureEnabledUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository
) {
    operator fun invoke(): Boolean {
        return featureFlagRepository.appUpdateEnabled
    }
}
