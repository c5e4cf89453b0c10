/*
 * Dagger factory that turns a LocationRepository into a GetCurrentLocationUseCase through
 * LocationUseCaseModule.provideGetCurrentLocationUseCase. get() resolves the repository and
 * delegates to the static provideLocationUseCase.
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationRepository;
import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase;

public final class LocationUseCaseFactory implements Factory<GetCurrentLocationUseCase> {
  public final javax.inject.Provider<LocationRepository> repositoryProvider;

  public LocationUseCaseFactory(javax.inject.Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    // The repository provider is queried on every call and nothing is cached, so each get() asks
    // the module again.
    return provideLocationUseCase(repositoryProvider.get());
  }

  public static LocationUseCaseFactory create(javax.inject.Provider<LocationRepository> repositoryProvider) {
    return new LocationUseCaseFactory(repositoryProvider);
  }

  public static GetCurrentLocationUseCase provideLocationUseCase(LocationRepository repository) {
    return Preconditions.checkNotNullFromProvides(LocationUseCaseModule.INSTANCE.provideGetCurrentLocationUseCase(repository));
  }
}
