/*
 * Supplies a GetItemByDescUseCase for Dagger. Each get() call resolves a CartRepository2 from the
 * provider and passes it to provideInstance, which delegates to CartUseCaseProvider.Instance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.GetItemByDescUseCase;

import javax.inject.Provider;

public final class GetItemByDescUseCaseFactory implements Factory<GetItemByDescUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public GetItemByDescUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItemByDescUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static GetItemByDescUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new GetItemByDescUseCaseFactory(repositoryProvider);
  }

  /**
   * Built by provideUpdateItemUseCase; a null result throws a NullPointerException rather than
   * being returned.
   */
  public static GetItemByDescUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideUpdateItemUseCase(repository));
  }
}
