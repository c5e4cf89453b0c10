/*
 * Asks updateNumAppLaunchedState to update with a copy whose value is true.
 */
package ik.emerge.velsario.home

class ProcessNumAppLaunched3(
    private val repository: HomeRepositoryImpl
) {
    suspend fun execute() =
        repository.updateNumAppLaunchedState { item -> item.copy(value = true) }
}
