/*
 * Returns the user's details from the login repository, or an empty `UserDetails` when the
 * merchant-info feature flag is off.
 */
package ik.emerge.velsario.common.usecases.userdetails

import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import javax.inject.Inject

class UserDetailsUseCase @Inject constructor(
    private val repository: LoginRepository,
    private val featureRepository: FeatureFlagRepository
) {
    /**
     * This returns an empty `UserDetails()` only when the flag is false and `ignoreFeatureFlag` is
     * false. Passing true always reaches the repository.
     */
    operator fun invoke(ignoreFeatureFlag:Boolean = false) =
        if (!featureRepository.merchantInfoEnabled && !ignoreFeatureFlag) UserDetails()
            else repository.getUserDetails()
}
