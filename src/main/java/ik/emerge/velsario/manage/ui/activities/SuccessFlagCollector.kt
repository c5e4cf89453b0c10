/*
 * Maps each resource, whatever its payload type, to a Boolean and emits it downstream: true for
 * success, false for error or any other state.
 */
package ik.emerge.velsario.manage.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to transform resource to boolean
 */
class SuccessFlagCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        downstream.emit(value.isSuccess())
    }
}
