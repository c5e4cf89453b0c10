/*
 * Maps each upstream resource to whether it is in the error state and passes that flag downstream.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantProfileErrorCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a resource fails this cast.
        collector.emit((value as Resource<*>).isError())
    }
}
