/*
 * Asks updateNumAppLaunchedState to update with a copy whose value is false.
 */
package ik.emerge.velsario.home

class ProcessNumAppLaunched2(
    private val repository: HomeRepositoryImpl
) {
    suspend fun execute() =
        repository.updateNumAppLaunchedState { item -> item.copy(value = false) }
}
