/*
 * Creates GiveCAConsentUseCase instances from a HomeRepository reached through a Provider; get
 * resolves the provider and newInstance makes the constructor call.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance;

import dagger.internal.Factory;

import ik.emerge.velsario.home.HomeRepository;

import javax.inject.Provider;

public final class GiveCAConsentUseCase_Factory implements Factory<GiveCAConsentUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public GiveCAConsentUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiveCAConsentUseCase get() {
    // Every call builds a new use case. Whether the repository is the same object across calls
    // depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GiveCAConsentUseCase_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new GiveCAConsentUseCase_Factory(repositoryProvider);
  }

  public static GiveCAConsentUseCase newInstance(HomeRepository repository) {
    return new GiveCAConsentUseCase(repository);
  }
}
