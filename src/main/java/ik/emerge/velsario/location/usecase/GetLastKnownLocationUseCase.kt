/*
 * Suspends and returns whatever the repository gives as the last known location.
 */
package ik.emerge.velsario.location.usecase

import ik.emerge.velsario.location.LocationRepository

class GetLastKnownLocationUseCase(
    private val repository: LocationRepository
) {
    suspend operator fun invoke() = repository.getLastKnownLocation()
}
