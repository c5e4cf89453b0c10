/*
 * Supplies a GetCurrentTransactionUseCase for Dagger. get() resolves a CartRepository2 from its
 * provider on every call, with no caching here, and passes it to provideInstance, which delegates
 * to CartUseCaseProvider.Instance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase;

import javax.inject.Provider;

public final class CartItemUseCaseFactory implements Factory<GetCurrentTransactionUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public CartItemUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentTransactionUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static CartItemUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new CartItemUseCaseFactory(repositoryProvider);
  }

  /**
   * Static so callers already holding a repository can skip the provider; a null result from
   * provideRemoveItemUseCase throws a NullPointerException rather than being returned.
   */
  public static GetCurrentTransactionUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideRemoveItemUseCase(repository));
  }
}
