/*
 * Returns the repository's stored token unchanged, which may be null.
 */
package ik.emerge.velsario.login.usecases

import ik.emerge.velsario.login.data.repositories.AuthRepository

class AuthTokenUseCase(val repository: AuthRepository) {

    fun getToken(): String? = repository.getToken()
}
