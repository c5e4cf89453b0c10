package ik.emerge.velsario.common.usecases.userdetails

import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository

/**
 * Reads the session from the repository on every call; this class keeps no copy of it.
 */
class UserDetailsStateProvider(
    private val loginRepository: AuthRepository,
    private val connectivityMonitor: FeatureFlagRepository,
    ) {

    // Falls back to empty details unless the flag is set or a refresh is forced.
    fun getUserDetails(forceRefresh: Boolean = false): UserDetails {
        return if (connectivityMonitor.merchantInfoEnabled || forceRefresh) {
            loginRepository.session
        }else {
            UserDetails()
        }
    }
}
