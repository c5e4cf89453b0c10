/*
 * Wraps an AuthRepository, handing it out as is and forwarding its observed customer state as a
 * Flow of Resource values, unchanged.
 */
package app.data.session

import app.route.CustomerInfo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.flow.Flow

class LoginRepositoryHolder(
    private val repository: AuthRepository
) {
    fun getRepository(): AuthRepository = repository

    fun observeState(): Flow<Resource<CustomerInfo>> {
        return repository.observeState()
    }
}
