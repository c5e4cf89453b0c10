/*
 * Emits true only for a loading resource that already carries data; a loading resource without
 * data, or any other state, yields false.
 */
package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantProfileLoadingCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Resource<*>).isLoading() && value.data != null)
    }
}
