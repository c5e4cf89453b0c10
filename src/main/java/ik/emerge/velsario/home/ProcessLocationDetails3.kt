/*
 * Asks updateLocationDetails to update with a copy whose second is true.
 */
package ik.emerge.velsario.home

class ProcessLocationDetails3(
    private val repository: HomeRepositoryImpl
) {
    suspend fun execute() =
        repository.updateLocationDetails { item -> item.copy(second = true) }
}
