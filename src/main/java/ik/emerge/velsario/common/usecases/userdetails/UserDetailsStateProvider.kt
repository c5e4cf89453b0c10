package ik.emerge.velsario.common.usecases.userdetails

import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails as TransactionDetails
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository as FeatureFlagStore

/**
 * Reads the session from the repository on every call; this class keeps no copy of it.
 */
class UserDetailsStateProvider(
    private val loginRepository: AuthRepository,
    private val connectivityMonitor: FeatureFlagStore,
    ) {

    // Falls back to empty details unless the flag is set or a refresh is forced.
    fun getUserDetails(forceRefresh: Boolean = false): TransactionDetails {
        return if (connectivityMonitor.merchantInfoEnabled || forceRefresh) {
            loginRepository.session
        }else {
            TransactionDetails()
        }
    }
}
