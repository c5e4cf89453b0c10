/*
 * Produces GetCurrentLocationUseCase through the LocationModule singleton INSTANCE. get() resolves
 * a LocationRepository from repoProvider and passes it to the static
 * providesCurrentLocationUseCase, which calls the module method.
 * Preconditions.checkNotNullFromProvides then throws if the module returned null, so consumers
 * never receive null from this path.
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationRepository;
import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase;

import javax.inject.Provider;

public final class LocationModule_ProvidesCurrentLocationUseCaseFactory implements Factory<GetCurrentLocationUseCase> {
  private final Provider<LocationRepository> repoProvider;

  public LocationModule_ProvidesCurrentLocationUseCaseFactory(
      Provider<LocationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    return providesCurrentLocationUseCase(repoProvider.get());
  }

  public static LocationModule_ProvidesCurrentLocationUseCaseFactory create(
      Provider<LocationRepository> repoProvider) {
    return new LocationModule_ProvidesCurrentLocationUseCaseFactory(repoProvider);
  }

  /**
   * Static so a caller holding a repository can build the use case without a factory instance.
   */
  public static GetCurrentLocationUseCase providesCurrentLocationUseCase(LocationRepository repo) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.providesCurrentLocationUseCase(repo));
  }
}
