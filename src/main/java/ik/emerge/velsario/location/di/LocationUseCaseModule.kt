/*
 * Builds the two location use cases around the LocationRepository that is passed in. Nothing is
 * cached, so every call returns a new use case, and several use cases may share one repository.
 */
package ik.emerge.velsario.location.di

import ik.emerge.velsario.location.LocationRepository
import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase
import ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase

object LocationUseCaseModule {

    fun provideGetCurrentLocationUseCase(
        repository: LocationRepository
    ): GetCurrentLocationUseCase {
        return GetCurrentLocationUseCase(
            repository = repository
        )
    }

    fun provideGetLastKnownLocationUseCase(
        repository: LocationRepository
    ): GetLastKnownLocationUseCase {
        return GetLastKnownLocationUseCase(
            repository = repository
        )
    }

}
