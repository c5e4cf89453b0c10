/*
 * Supplies a CheckCartEmptyUseCase for Dagger by resolving a CartRepository2 on each get() call
 * and passing it to the static provideInstance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase;

import javax.inject.Provider;

public final class CartUseCaseFactory implements Factory<CheckCartEmptyUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public CartUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCartEmptyUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static CartUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new CartUseCaseFactory(repositoryProvider);
  }

  /**
   * Built by CartUseCaseProvider.Instance.provideAddItemUseCase; a null result throws a
   * NullPointerException from checkNotNullFromProvides instead of reaching the caller.
   */
  public static CheckCartEmptyUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideAddItemUseCase(repository));
  }
}
