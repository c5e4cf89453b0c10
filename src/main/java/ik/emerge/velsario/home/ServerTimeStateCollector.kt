/*
 * Collects ViewState values and syncs server time through the repository only when ViewState.Empty
 * arrives; other states are ignored.
 */
package ik.emerge.velsario.home

import app.state9.ViewState
import kotlinx.coroutines.flow.FlowCollector

class ServerTimeStateCollector(private val repository: HomeRepositoryImpl) : FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        when (value) {
            ViewState.Empty -> repository.syncServerTime()
            else -> Unit
        }
    }
}
