/*
 * Dagger factory that turns a LocationRepository into a GetLastKnownLocationUseCase through
 * LocationUseCaseModule. It has the same repository dependency as the factory for
 * GetCurrentLocationUseCase.
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationRepository;
import ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase;

public final class LocationUseCaseBFactory implements Factory<GetLastKnownLocationUseCase> {
  public final javax.inject.Provider<LocationRepository> repositoryProvider;

  public LocationUseCaseBFactory(javax.inject.Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastKnownLocationUseCase get() {
    return provideLocationUseCaseB(repositoryProvider.get());
  }

  public static LocationUseCaseBFactory create(javax.inject.Provider<LocationRepository> repositoryProvider) {
    return new LocationUseCaseBFactory(repositoryProvider);
  }

  public static GetLastKnownLocationUseCase provideLocationUseCaseB(LocationRepository repository) {
    // The module result is null-checked, so a module that returns null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocationUseCaseModule.INSTANCE.provideGetLastKnownLocationUseCase(repository));
  }
}
