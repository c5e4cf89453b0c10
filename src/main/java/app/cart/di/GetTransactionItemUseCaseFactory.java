/*
 * Supplies a GetTransactionItemUseCase for Dagger by resolving a CartRepository2 on every get()
 * call, with no caching here, and passing it to the static provideInstance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.GetTransactionItemUseCase;

import javax.inject.Provider;

public final class GetTransactionItemUseCaseFactory implements Factory<GetTransactionItemUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public GetTransactionItemUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionItemUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static GetTransactionItemUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new GetTransactionItemUseCaseFactory(repositoryProvider);
  }

  /**
   * Delegates to provideCartLookupUseCase on CartUseCaseProvider.Instance;
   * checkNotNullFromProvides turns a null result into a NullPointerException.
   */
  public static GetTransactionItemUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartLookupUseCase(repository));
  }
}
