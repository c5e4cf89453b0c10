/*
 * Wraps an upstream flow lazily. Each collect call collects the upstream and maps every value to a
 * Boolean through HomeActivityOnCreateInlinedMap12.
 */
package ik.emerge.velsario.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeActivityOnCreateInlinedMap1(private val upstream: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HomeActivityOnCreateInlinedMap12<Any?>(collector))
    }
}
