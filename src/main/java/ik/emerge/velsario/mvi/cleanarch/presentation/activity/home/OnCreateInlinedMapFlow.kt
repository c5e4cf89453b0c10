/*
 * Presents an upstream flow of configuration resources as a Boolean flow. Each collection starts a
 * new upstream collection through OnCreateInlinedMapCollector, which maps every item to the
 * non-production flag.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import ik.emerge.velsario.environment.data.AppConfiguration
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnCreateInlinedMapFlow(private val upstream: Flow<Resource<AppConfiguration>>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
        upstream.collect(OnCreateInlinedMapCollector(collector))
    }
}
