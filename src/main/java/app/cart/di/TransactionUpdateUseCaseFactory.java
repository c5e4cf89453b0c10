/*
 * Supplies a TransactionUpdateUseCase for Dagger. get() resolves a CartRepository2 from its
 * provider on each call and passes it to the static provideInstance, which delegates to
 * CartUseCaseProvider.Instance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.TransactionUpdateUseCase;

import javax.inject.Provider;

public final class TransactionUpdateUseCaseFactory implements Factory<TransactionUpdateUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public TransactionUpdateUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionUpdateUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static TransactionUpdateUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new TransactionUpdateUseCaseFactory(repositoryProvider);
  }

  /**
   * Delegates to provideCartTotalUseCase; a null result throws a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static TransactionUpdateUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartTotalUseCase(repository));
  }
}
