/*
 * logout passes the given Context to the repository's attachContext and does nothing else.
 */
package ik.emerge.velsario.login.usecases

import android.content.Context
import ik.emerge.velsario.login.data.repositories.AuthRepository

class LogoutUseCase(val repository: AuthRepository) {
    fun logout(ctx: Context) {
        repository.attachContext(ctx)
    }

}
