/*
 * Produces GetLastKnownLocationUseCase: each get() fetches a LocationRepository from repoProvider
 * and passes it to LocationModule.INSTANCE.providesGetLastKnownLocationUseCase. This class caches
 * nothing, so every get() asks the module again and receives whatever that method returns.
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.location.LocationRepository;
import ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase;

import javax.inject.Provider;

public final class LocationModule_ProvidesGetLastKnownLocationUseCaseFactory implements Factory<GetLastKnownLocationUseCase> {
  private final Provider<LocationRepository> repoProvider;

  public LocationModule_ProvidesGetLastKnownLocationUseCaseFactory(
      Provider<LocationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLastKnownLocationUseCase get() {
    return providesGetLastKnownLocationUseCase(repoProvider.get());
  }

  public static LocationModule_ProvidesGetLastKnownLocationUseCaseFactory create(
      Provider<LocationRepository> repoProvider) {
    return new LocationModule_ProvidesGetLastKnownLocationUseCaseFactory(repoProvider);
  }

  public static GetLastKnownLocationUseCase providesGetLastKnownLocationUseCase(
      LocationRepository repo) {
    // checkNotNullFromProvides throws when the module method returns null, so a null use case
    // fails here instead of reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.providesGetLastKnownLocationUseCase(repo));
  }
}
