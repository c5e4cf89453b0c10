package ik.emerge.velsario.home

import app.state8.Result as LaunchState
import kotlinx.coroutines.flow.FlowCollector

class LaunchStateCollector(private val repository: HomeRepositoryImpl) : FlowCollector<LaunchState> {
    override suspend fun emit(value: LaunchState) {
        when (value) {
            // Launch counting happens only on Empty, once per such emission.
            LaunchState.Empty -> repository.processNumAppLaunched()
            else -> Unit
        }
    }
}
