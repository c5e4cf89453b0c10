/*
 * Asks updateLocationDetails to update with a copy whose second is false.
 */
package ik.emerge.velsario.home

class ProcessLocationDetails5(
    private val repository: HomeRepositoryImpl
) {
    suspend fun execute() =
        repository.updateLocationDetails { item -> item.copy(second = false) }
}
