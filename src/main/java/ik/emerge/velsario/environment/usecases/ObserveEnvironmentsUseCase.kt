/*
 * Exposes the repository's current configuration as a flow of Resource values and returns it
 * unchanged for the caller to collect.
 */
package ik.emerge.velsario.environment.usecases

import app.config.model.EnvironmentConfig
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

class ObserveEnvironmentsUseCase(
    private val repository: EnvironmentRepository) {
         fun observeEnvironments(): Flow<Resource<EnvironmentConfig>> = repository.getCurrentConfiguration()
}
