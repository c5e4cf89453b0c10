package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import app.generated.component.Preconditions;

import ik.emerge.velsario.location.LocationRepository;
import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase;

/**
 * Dagger factory for GetCurrentLocationUseCase. It keeps no instance, so every get() fetches the
 * repository again and calls the module again.
 */
public final class LocationUseCaseFactory implements Factory<GetCurrentLocationUseCase> {
  public final oo.a_2<LocationRepository> repositoryProvider;

  public LocationUseCaseFactory(oo.a_2<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    return provideLocationUseCase(repositoryProvider.get());
  }

  public static LocationUseCaseFactory create(oo.a_2<LocationRepository> repositoryProvider) {
    return new LocationUseCaseFactory(repositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can build the use case without a factory or
   * provider.
   */
  public static GetCurrentLocationUseCase provideLocationUseCase(LocationRepository repository) {
    return Preconditions.f(LocationUseCaseModule.INSTANCE.provideGetCurrentLocationUseCase(repository));
  }
}
