/*
 * Hands Dagger GetServiceProvidersUseCase objects, each built around a VasProductsRepository
 * fetched from a stored provider. The create method wraps the provider, get resolves it lazily,
 * and newInstance performs the single constructor call both routes share.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;

import javax.inject.Provider;

public final class GetServiceProvidersUseCase_Factory implements Factory<GetServiceProvidersUseCase> {
  private final Provider<VasProductsRepository> repositoryProvider;

  public GetServiceProvidersUseCase_Factory(Provider<VasProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServiceProvidersUseCase get() {
    // A new use case is constructed on every call, since nothing is memoised here.
    return newInstance(repositoryProvider.get());
  }

  public static GetServiceProvidersUseCase_Factory create(
      Provider<VasProductsRepository> repositoryProvider) {
    return new GetServiceProvidersUseCase_Factory(repositoryProvider);
  }

  public static GetServiceProvidersUseCase newInstance(VasProductsRepository repository) {
    return new GetServiceProvidersUseCase(repository);
  }
}
