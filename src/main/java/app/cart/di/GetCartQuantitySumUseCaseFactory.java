/*
 * Supplies a GetCartQuantitySumUseCase for Dagger. get() resolves a CartRepository2 from the
 * provider on each call and passes it to provideInstance; create is a static alternative to the
 * constructor.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.GetCartQuantitySumUseCase;

import javax.inject.Provider;

public final class GetCartQuantitySumUseCaseFactory implements Factory<GetCartQuantitySumUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public GetCartQuantitySumUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCartQuantitySumUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static GetCartQuantitySumUseCaseFactory create(
      Provider<CartRepository2> repositoryProvider) {
    return new GetCartQuantitySumUseCaseFactory(repositoryProvider);
  }

  /**
   * Delegates to provideQuantitySumUseCase on CartUseCaseProvider.Instance; a null return throws a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static GetCartQuantitySumUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideQuantitySumUseCase(repository));
  }
}
