/*
 * Exposes the current environment configuration as a flow of Resource-wrapped EnvironmentConfig
 * values by delegating to the injected use case; the ViewModel holds no state of its own.
 */
package ik.emerge.velsario.auth.ui

import androidx.lifecycle.ViewModel
import app.config.model.EnvironmentConfig
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthWebViewModel @Inject constructor(
    private val getCurrentConfigurationUseCase: ObserveEnvironmentsUseCase
) : ViewModel() {

    /**
     * Get the current [EnvironmentConfig].
     *
     * @return a flow of the current configuration
     */
    fun getCurrentConfiguration(): Flow<Resource<EnvironmentConfig>> {
        // Each call returns the use case's flow directly, with no caching or mapping here.
        return getCurrentConfigurationUseCase.observeEnvironments()
    }
}
