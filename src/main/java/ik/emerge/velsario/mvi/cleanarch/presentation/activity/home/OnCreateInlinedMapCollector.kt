/*
 * Adapts a Boolean collector so that it can receive configuration resources, turning each incoming
 * resource into a flag and passing it on in the same order.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import ik.emerge.velsario.environment.data.AppConfiguration
import ik.emerge.velsario.environment.data.Environments
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class OnCreateInlinedMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Resource<AppConfiguration>> {
    // Emits true when the configured environment is not production.
    override suspend fun emit(value: Resource<AppConfiguration>): Unit {
        // When data is null, null is compared with the production value, so this emits true unless
        // that production value is also null.
        return collector.emit(value.data?.appEnvironment != Environments.PRODUCTION.environment)
    }
}
