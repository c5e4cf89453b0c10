/*
 * Reports whether a session is active by returning the repository's remember-me flag directly.
 */
package ik.emerge.velsario.login.usecases

import ik.emerge.velsario.login.data.repositories.AuthRepository

class SessionCheckUseCase(private val repository: AuthRepository) {
    fun isSessionActive(): Boolean = repository.isRememberMe()

}
