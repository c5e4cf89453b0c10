/*
 * Supplies an ObserveTransactionStatusUseCase for Dagger by resolving a CartRepository2 on every
 * get() call and passing it to provideInstance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.ObserveTransactionStatusUseCase;

import javax.inject.Provider;

public final class ObserveTransactionStatusUseCaseFactory implements Factory<ObserveTransactionStatusUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public ObserveTransactionStatusUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTransactionStatusUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static ObserveTransactionStatusUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new ObserveTransactionStatusUseCaseFactory(repositoryProvider);
  }

  /**
   * Static so callers with a repository in hand can skip the provider; delegates to
   * provideCartCountUseCase and throws a NullPointerException on a null result.
   */
  public static ObserveTransactionStatusUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartCountUseCase(repository));
  }
}
