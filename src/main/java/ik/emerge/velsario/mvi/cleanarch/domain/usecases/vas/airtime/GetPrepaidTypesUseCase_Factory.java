/*
 * Dagger factory for GetPrepaidTypesUseCase that keeps a provider of VasProductsRepository and
 * resolves it only when an instance is requested. The create method wraps the provider, and get
 * and newInstance end in the same single-argument constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;

import javax.inject.Provider;

public final class GetPrepaidTypesUseCase_Factory implements Factory<GetPrepaidTypesUseCase> {
  private final Provider<VasProductsRepository> repositoryProvider;

  public GetPrepaidTypesUseCase_Factory(Provider<VasProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidTypesUseCase get() {
    // Each call makes a fresh use case, because this factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetPrepaidTypesUseCase_Factory create(
      Provider<VasProductsRepository> repositoryProvider) {
    return new GetPrepaidTypesUseCase_Factory(repositoryProvider);
  }

  public static GetPrepaidTypesUseCase newInstance(VasProductsRepository repository) {
    return new GetPrepaidTypesUseCase(repository);
  }
}
