/*
 * Supplies GetAirtimeBarcodesUseCase objects to Dagger by pulling a VasProductsRepository from the
 * wrapped provider and handing it to the use case's constructor. The create method wraps the
 * provider, and get resolves it at each call and delegates to newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;

import javax.inject.Provider;

public final class GetAirtimeBarcodesUseCase_Factory implements Factory<GetAirtimeBarcodesUseCase> {
  private final Provider<VasProductsRepository> repositoryProvider;

  public GetAirtimeBarcodesUseCase_Factory(Provider<VasProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAirtimeBarcodesUseCase get() {
    // The provider is asked again on every call, so each get yields a new use case around whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetAirtimeBarcodesUseCase_Factory create(
      Provider<VasProductsRepository> repositoryProvider) {
    return new GetAirtimeBarcodesUseCase_Factory(repositoryProvider);
  }

  public static GetAirtimeBarcodesUseCase newInstance(VasProductsRepository repository) {
    return new GetAirtimeBarcodesUseCase(repository);
  }
}
