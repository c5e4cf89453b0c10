/*
 * Creates CheckServerTimeUseCase objects backed by a HomeRepository that is taken from its
 * provider when a use case is requested, not when the factory is built.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.servertime;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class CheckServerTimeUseCase_Factory implements Factory<CheckServerTimeUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public CheckServerTimeUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CheckServerTimeUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static CheckServerTimeUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    // This does the same as the public constructor: both keep the provider without resolving it,
    // so a failing provider only fails later, inside get.
    return new CheckServerTimeUseCase_Factory(homeRepositoryProvider);
  }

  public static CheckServerTimeUseCase newInstance(HomeRepository homeRepository) {
    return new CheckServerTimeUseCase(homeRepository);
  }
}
