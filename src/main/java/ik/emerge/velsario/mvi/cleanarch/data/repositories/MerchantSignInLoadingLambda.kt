/*
 * Maps any login state to LoginState.Loading and ignores its argument, through a suspending invoke
 * operator.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState

object MerchantSignInLoadingLambda {
    suspend operator fun invoke(state: LoginState): LoginState {
        return LoginState.Loading
    }
}
