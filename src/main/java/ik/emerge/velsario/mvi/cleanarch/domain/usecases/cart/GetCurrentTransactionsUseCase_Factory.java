/*
 * Creates GetCurrentTransactionsUseCase objects around a ShoppingCartRepository obtained from a
 * Provider. get resolves the provider once per call, and newInstance does the construction.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository;

import javax.inject.Provider;

public final class GetCurrentTransactionsUseCase_Factory implements Factory<GetCurrentTransactionsUseCase> {
  /**
   * A provider is held instead of a repository so the lookup is put off until each get call.
   */
  private final Provider<ShoppingCartRepository> repositoryProvider;

  public GetCurrentTransactionsUseCase_Factory(
      Provider<ShoppingCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentTransactionsUseCase get() {
    // Each call yields a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentTransactionsUseCase_Factory create(
      Provider<ShoppingCartRepository> repositoryProvider) {
    return new GetCurrentTransactionsUseCase_Factory(repositoryProvider);
  }

  public static GetCurrentTransactionsUseCase newInstance(ShoppingCartRepository repository) {
    return new GetCurrentTransactionsUseCase(repository);
  }
}
