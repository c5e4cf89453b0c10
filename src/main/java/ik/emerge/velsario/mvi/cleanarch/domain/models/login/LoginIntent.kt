/*
 * Lists the fixed login-related requests as stateless singleton objects under one IIntent type.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.login

import ik.emerge.velsario.mvi.IIntent

sealed class LoginIntent : IIntent {
    object Login : LoginIntent()
    object ChangePassword : LoginIntent()
    object GetUserTokenDetails : LoginIntent()
}
