/*
 * Looks up one environment selection by id, and the repository writes its results into the
 * caller's collector. Any throw ends as an error emission instead of propagating.
 */
package ik.emerge.velsario.environment.usecases

import app.config.model.EnvironmentSelection
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class GetEnvironmentUseCase(private val repository: EnvironmentRepository) {
    suspend operator fun invoke(id: Int, stream: FlowCollector<Resource<EnvironmentSelection>>) {
        try {
            repository.getEnvironment(id, stream)
        } catch (e: Throwable) {
            stream.emit(Resource.error(e))
        }
    }
}
