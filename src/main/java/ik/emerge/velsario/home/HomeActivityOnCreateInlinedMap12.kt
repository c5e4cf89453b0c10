/*
 * Turns each upstream value into exactly one Boolean for the downstream collector.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.config.model.EnvironmentConfig
import ik.emerge.velsario.environment.data.Environments
import kotlinx.coroutines.flow.FlowCollector

// Emits true when the configured environment is not production.
class HomeActivityOnCreateInlinedMap12<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a Resource, or this throws ClassCastException and ends collection.
        val resource = value as Resource<*>
        val environment = Environments.PRODUCTION.environment
        // When data is null, the comparison is made against null, so true is emitted unless the
        // production environment is itself null.
        val data = resource.data as EnvironmentConfig?
        collector.emit(environment != data?.timeout)
    }
}
