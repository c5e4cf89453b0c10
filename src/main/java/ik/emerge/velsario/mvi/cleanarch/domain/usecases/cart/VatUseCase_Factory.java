/*
 * Produces VatUseCase instances from a ShoppingCartRepository supplied through a Provider. It
 * follows the same store, resolve and construct path as the other cart factories.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository;

import javax.inject.Provider;

public final class VatUseCase_Factory implements Factory<VatUseCase> {
  private final Provider<ShoppingCartRepository> repositoryProvider;

  public VatUseCase_Factory(Provider<ShoppingCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VatUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VatUseCase_Factory create(Provider<ShoppingCartRepository> repositoryProvider) {
    return new VatUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely and wraps the given repository as it is.
   */
  public static VatUseCase newInstance(ShoppingCartRepository repository) {
    return new VatUseCase(repository);
  }
}
