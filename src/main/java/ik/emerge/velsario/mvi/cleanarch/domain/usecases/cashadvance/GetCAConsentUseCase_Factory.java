/*
 * Builds GetCAConsentUseCase for Dagger from a HomeRepository Provider, putting off the repository
 * lookup until get runs and handing construction to newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class GetCAConsentUseCase_Factory implements Factory<GetCAConsentUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetCAConsentUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCAConsentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static GetCAConsentUseCase_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new GetCAConsentUseCase_Factory(repositoryProvider);
  }

  /**
   * Used by get, and can also be called directly when a repository is already at hand.
   */
  public static GetCAConsentUseCase newInstance(HomeRepository repository) {
    return new GetCAConsentUseCase(repository);
  }
}
