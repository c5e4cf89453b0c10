/*
 * Produces GetPrepaidTypeImageUseCase instances for Dagger with a VasProductsRepository pulled
 * from a stored provider. The create method wraps that provider, and get fetches the repository at
 * call time before delegating to newInstance, which callers holding a repository can also use
 * directly.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.vas.airtime;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.VasProductsRepository;

import javax.inject.Provider;

public final class GetPrepaidTypeImageUseCase_Factory implements Factory<GetPrepaidTypeImageUseCase> {
  private final Provider<VasProductsRepository> repositoryProvider;

  public GetPrepaidTypeImageUseCase_Factory(Provider<VasProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepaidTypeImageUseCase get() {
    // The repository lookup is deferred until here, so the use case is built around the provider's
    // current result, not one captured when the factory was made.
    return newInstance(repositoryProvider.get());
  }

  public static GetPrepaidTypeImageUseCase_Factory create(
      Provider<VasProductsRepository> repositoryProvider) {
    return new GetPrepaidTypeImageUseCase_Factory(repositoryProvider);
  }

  public static GetPrepaidTypeImageUseCase newInstance(VasProductsRepository repository) {
    return new GetPrepaidTypeImageUseCase(repository);
  }
}
