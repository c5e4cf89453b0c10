/*
 * Suspends for six seconds, then continues to Cognito sign-in with the given score and a null
 * login response.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import kotlinx.coroutines.delay

/**
 * process start change to strong password
 */
internal suspend fun LoginRepositoryImpl.startChangeToStrongPasswordOnPasswordState(
    cognitoScore: Int
) {
    delay(6000)

    val newPassword: com.belrirex.sdk.auth.data.LoginResponse? = null

    proceedToCognitoSignIn(
        newPassword,
        cognitoScore
    )
}
