/*
 * Reports whether the vend feature is on, reading the repository's vendEnabled flag on each
 * invocation and keeping no copy itself.
 */
package ik.emerge.velsario.vend.usecases

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import javax.inject.Inject

class GetVendFeatureEnabledUseCase @Inject constructor(
        private val featureFlagRepository: FeatureFlagRepository,
    ){
    operator fun invoke(): Boolean = featureFlagRepository.vendEnabled
}
