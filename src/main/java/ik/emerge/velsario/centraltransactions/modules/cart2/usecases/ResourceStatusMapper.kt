/*
 * Lets a collector of Resource<String> receive Resource<Int> values, keeping each status but
 * replacing the payload.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceStatusMapper<T>(
    private val collector: FlowCollector<Resource<String>>,
    private val reference: String,
) : FlowCollector<Resource<Int>> {

    private suspend fun emitMapped(resource: Resource<Int>) {
        when (resource.status) {
            // The integer payload is dropped, and success always carries the reference given at
            // construction: success(1) with reference "A1" becomes success("A1").
            Resource.Status.SUCCESS -> collector.emit(Resource.success(reference))
            Resource.Status.ERROR -> collector.emit(Resource.error(resource.error))
            Resource.Status.LOADING -> collector.emit(Resource.loading())
        }
    }

    override suspend fun emit(value: Resource<Int>) =
        emitMapped(value)
}
