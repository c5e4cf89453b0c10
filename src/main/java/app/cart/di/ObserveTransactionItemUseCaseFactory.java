/*
 * Supplies an ObserveTransactionItemUseCase for Dagger. Each get() call resolves a CartRepository2
 * from the provider and hands it to the static provideInstance, which delegates to
 * CartUseCaseProvider.Instance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.ObserveTransactionItemUseCase;

import javax.inject.Provider;

public final class ObserveTransactionItemUseCaseFactory implements Factory<ObserveTransactionItemUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public ObserveTransactionItemUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTransactionItemUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static ObserveTransactionItemUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new ObserveTransactionItemUseCaseFactory(repositoryProvider);
  }

  /**
   * Built by provideClearCartUseCase; checkNotNullFromProvides throws a NullPointerException if
   * that returns null, otherwise returns the instance unchanged.
   */
  public static ObserveTransactionItemUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideClearCartUseCase(repository));
  }
}
