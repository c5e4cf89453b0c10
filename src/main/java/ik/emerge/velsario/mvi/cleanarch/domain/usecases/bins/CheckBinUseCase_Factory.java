/*
 * Creates a new CheckBinUseCase on each get() call. It takes a HomeRepository from the stored
 * provider and passes it straight to the use case's constructor through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.bins;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class CheckBinUseCase_Factory implements Factory<CheckBinUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public CheckBinUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CheckBinUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  /**
   * The graph uses this to wrap a provider; no repository lookup happens until get() is called.
   */
  public static CheckBinUseCase_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new CheckBinUseCase_Factory(homeRepositoryProvider);
  }

  public static CheckBinUseCase newInstance(HomeRepository homeRepository) {
    return new CheckBinUseCase(homeRepository);
  }
}
