/*
 * Builds GetAirtimeBundlesUseCase for Dagger with a VasProductsRepository taken from a provider.
 * The create method stores that provider, get resolves it when an instance is needed, and
 * newInstance is the one constructor call shared by get and direct callers.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;

import javax.inject.Provider;

public final class GetAirtimeBundlesUseCase_Factory implements Factory<GetAirtimeBundlesUseCase> {
  private final Provider<VasProductsRepository> repositoryProvider;

  public GetAirtimeBundlesUseCase_Factory(Provider<VasProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAirtimeBundlesUseCase get() {
    // No caching happens here: two get calls construct two separate use cases.
    return newInstance(repositoryProvider.get());
  }

  public static GetAirtimeBundlesUseCase_Factory create(
      Provider<VasProductsRepository> repositoryProvider) {
    return new GetAirtimeBundlesUseCase_Factory(repositoryProvider);
  }

  public static GetAirtimeBundlesUseCase newInstance(VasProductsRepository repository) {
    return new GetAirtimeBundlesUseCase(repository);
  }
}
