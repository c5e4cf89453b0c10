/*
 * Asks the repository for a background location update and gives the caller Unit, not a location.
 */
package ik.emerge.velsario.location.usecase

import ik.emerge.velsario.location.LocationRepository

class GetCurrentLocationUseCase(
    private val repository: LocationRepository
) {
    suspend operator fun invoke() {
        return repository.updateBackgroundLocation()
    }
}
