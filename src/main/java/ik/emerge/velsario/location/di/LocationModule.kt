/*
 * Dagger module that builds the two location use cases, each around the injected
 * LocationRepository. Both provider methods are unscoped, so Dagger calls them on every injection
 * and each consumer gets its own new use case instance.
 */
package ik.emerge.velsario.location.di

import dagger.Module
import dagger.Provides
import ik.emerge.velsario.location.LocationRepository
import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase
import ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase

@Module
object LocationModule {

    @Provides
    fun providesGetLastKnownLocationUseCase(repo: LocationRepository): GetLastKnownLocationUseCase {
        return GetLastKnownLocationUseCase(repo)
    }

    @Provides
    fun providesCurrentLocationUseCase(repo: LocationRepository): GetCurrentLocationUseCase {
        return GetCurrentLocationUseCase(repo)
    }


}
