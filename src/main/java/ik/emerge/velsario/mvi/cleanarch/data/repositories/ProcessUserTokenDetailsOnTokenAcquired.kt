/*
 * Applies the updater built from the acquired token details to the repository's stored user token
 * state.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.velsario.iksdk.core.auth.models.TokenDetails

/**
 * process acquired Token
 */
internal suspend fun LoginRepositoryImpl.processUserTokenDetailsOnTokenAcquired(
    tokenDetails: TokenDetails
) {
    updateUserTokenDetails(
        processUserTokenDetailsAcquiredUpdate(tokenDetails)
    )
}
