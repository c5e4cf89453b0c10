/*
 * Supplies a GetTransactionItemsUseCase for Dagger. get() resolves a CartRepository2 from its
 * provider on each call and passes it to provideInstance; create wraps the constructor for static
 * use.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase;

import javax.inject.Provider;

public final class GetTransactionItemsUseCaseFactory implements Factory<GetTransactionItemsUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public GetTransactionItemsUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionItemsUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static GetTransactionItemsUseCaseFactory create(
      Provider<CartRepository2> repositoryProvider) {
    return new GetTransactionItemsUseCaseFactory(repositoryProvider);
  }

  /**
   * Delegates to provideTransactionItemsUseCase; a null return throws a NullPointerException via
   * checkNotNullFromProvides.
   */
  public static GetTransactionItemsUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideTransactionItemsUseCase(repository));
  }
}
