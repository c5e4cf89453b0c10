/*
 * Screen states for the MVI layer, each an IState; the login form's rememberMe defaults to false.
 */
package app.ui.navigation

import ik.emerge.velsario.mvi.IState

sealed class Screen: IState {

    object Loading : Screen()

    object Splash : Screen()

    data class ErrorMessage(val message: String) : Screen()

    data class Login2(
        val email: String,
        val password: String,
        val rememberMe: Boolean = false
    ) : Screen()

}
