/*
 * Presents any resource flow as a Boolean success flag flow, collecting the source through a new
 * SuccessFlagCollector on each collect.
 */
package ik.emerge.velsario.manage.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for mapping Resource to boolean
 */
class SuccessFlagFlow(
    val source: Flow<Resource<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SuccessFlagCollector(collector))
    }
}
