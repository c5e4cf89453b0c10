/*
 * Supplies a CartQuantityUseCase whose only dependency is a TransactionTypeHolder rather than a
 * cart repository. get() fetches the holder from its provider on every call and hands it to
 * provideInstance, which delegates to CartUseCaseProvider.Instance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.transaction.TransactionTypeHolder;
import ik.emerge.velsario.cart.usecases.CartQuantityUseCase;

import javax.inject.Provider;

public final class CartQuantityUseCaseFactory implements Factory<CartQuantityUseCase> {
  public final Provider<TransactionTypeHolder> transactionTypeHolderProvider;

  public CartQuantityUseCaseFactory(Provider<TransactionTypeHolder> transactionTypeHolderProvider) {
    this.transactionTypeHolderProvider = transactionTypeHolderProvider;
  }

  @Override
  public CartQuantityUseCase get() {
    return provideInstance(transactionTypeHolderProvider.get());
  }

  public static CartQuantityUseCaseFactory create(Provider<TransactionTypeHolder> transactionTypeHolderProvider) {
    return new CartQuantityUseCaseFactory(transactionTypeHolderProvider);
  }

  /**
   * Delegates to provideCartSyncUseCase with the holder it is given; checkNotNullFromProvides
   * turns a null result into a NullPointerException.
   */
  public static CartQuantityUseCase provideInstance(TransactionTypeHolder transactionTypeHolder) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartSyncUseCase(transactionTypeHolder));
  }
}
