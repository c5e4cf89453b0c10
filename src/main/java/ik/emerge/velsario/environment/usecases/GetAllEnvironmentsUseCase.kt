/*
 * Lets the repository push the list of environment selections into the caller's collector, and
 * turns any throw into an error emission there.
 */
package ik.emerge.velsario.environment.usecases

import app.config.model.EnvironmentSelection
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class GetAllEnvironmentsUseCase(private val repository: EnvironmentRepository) {
    suspend operator fun invoke(stream: FlowCollector<Resource<List<EnvironmentSelection>>>) {
        try {
            // A throw from the stream's own emit is caught here too.
            repository.getEnvironments(stream)
        } catch (e: Throwable) {
            // Emit Resource.error instead of throwing
            stream.emit(Resource.error(e))
        }
    }
}
