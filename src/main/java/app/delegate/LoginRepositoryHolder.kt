/*
 * Wraps an AuthRepository; logout only asks that repository to clear its cache.
 */
package app.delegate

import ik.emerge.velsario.login.data.repositories.AuthRepository

class LoginRepositoryHolder(val repository: AuthRepository) {

    fun logout() {
        repository.clearCache()
    }

}
