package ik.emerge.velsario.vend.usecases

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import javax.inject.Inject

// This use case only checks the newVendUiEnabled flag

class GetNewUiEnabledUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
){
    /**
     * Read on every call, not cached, so it reflects the repository's current flag value.
     */
    operator fun invoke(): Boolean = featureFlagRepository.newVendUiEnabled
}
