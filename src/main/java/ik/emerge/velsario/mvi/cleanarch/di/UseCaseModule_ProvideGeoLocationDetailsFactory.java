/*
 * Supplies a LocationDetailsUseCase built from the app's HomeRepository. The repository is read
 * from the injected provider at each get() and passed to
 * UseCaseModule.INSTANCE.provideGeoLocationDetails.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.home.HomeRepository;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.geolocation.LocationDetailsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGeoLocationDetailsFactory implements Factory<LocationDetailsUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public UseCaseModule_ProvideGeoLocationDetailsFactory(
      Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationDetailsUseCase get() {
    // The repository is fetched here rather than in the constructor, so the provider's own scoping
    // decides whether separate calls share one instance.
    return provideGeoLocationDetails(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGeoLocationDetailsFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGeoLocationDetailsFactory(repositoryProvider);
  }

  public static LocationDetailsUseCase provideGeoLocationDetails(HomeRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGeoLocationDetails(repository));
  }
}
