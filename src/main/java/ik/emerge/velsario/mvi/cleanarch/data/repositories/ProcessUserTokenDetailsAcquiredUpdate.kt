/*
 * Builds an updater for a newly acquired token: the returned suspend lambda ignores the state it
 * receives and yields a success state holding the token's id and refresh tokens and the
 * environment's statement URL.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.entry.EmergeSDK
import com.velsario.iksdk.core.auth.models.TokenDetails

import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState

internal fun processUserTokenDetailsAcquiredUpdate(
    tokenDetails: TokenDetails
): suspend (UserTokenDetailsState) -> UserTokenDetailsState {
    return {
        val idToken: String = tokenDetails.idToken
        val refreshToken: String = tokenDetails.refreshToken

        // This is read from the SDK instance each time the lambda runs, not when it is created.
        val statementUrl =
            EmergeSDK.getInstance().dataSource.environment.statementUrl

        UserTokenDetailsState.Success(
            UserTokenDetails(
                idToken,
                refreshToken,
                statementUrl
            )
        )
    }
}
