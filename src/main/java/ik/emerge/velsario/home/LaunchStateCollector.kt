/*
 * Collects Result values and calls the repository's processNumAppLaunched only for Result.Empty,
 * ignoring every other result.
 */
package ik.emerge.velsario.home

import app.state8.Result
import kotlinx.coroutines.flow.FlowCollector

class LaunchStateCollector(private val repository: HomeRepositoryImpl) : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        when (value) {
            Result.Empty -> repository.processNumAppLaunched()
            else -> Unit
        }
    }
}
