package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.transaction.TransactionTypeHolder;
import ik.emerge.velsario.cart.usecases.CartQuantityUseCase;

import javax.inject.Provider;

/**
 * This is the Dagger factory for CartQuantityUseCase, which depends on a TransactionTypeHolder
 * rather than the repository. Every get() resolves that holder anew and caches nothing.
 */
public final class CartQuantityUseCaseFactory implements Factory<CartQuantityUseCase> {
  public final Provider<TransactionTypeHolder> providerField;

  public CartQuantityUseCaseFactory(Provider<TransactionTypeHolder> providerField) {
    this.providerField = providerField;
  }

  @Override
  public CartQuantityUseCase get() {
    return provideInstance(providerField.get());
  }

  public static CartQuantityUseCaseFactory create(Provider<TransactionTypeHolder> providerField) {
    return new CartQuantityUseCaseFactory(providerField);
  }

  public static CartQuantityUseCase provideInstance(TransactionTypeHolder providerField) {
    // A null result from the provider method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartSyncUseCase(providerField));
  }
}
