/*
 * Supplies a GetCartTotalCostUseCase for Dagger by resolving a CartRepository2 on every get() call
 * and handing it to the static provideInstance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.GetCartTotalCostUseCase;

import javax.inject.Provider;

public final class GetCartTotalCostUseCaseFactory implements Factory<GetCartTotalCostUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public GetCartTotalCostUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCartTotalCostUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static GetCartTotalCostUseCaseFactory create(
      Provider<CartRepository2> repositoryProvider) {
    return new GetCartTotalCostUseCaseFactory(repositoryProvider);
  }

  /**
   * Delegates to provideTotalCostUseCase; checkNotNullFromProvides throws a NullPointerException
   * if it returns null, otherwise passes the instance through.
   */
  public static GetCartTotalCostUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideTotalCostUseCase(repository));
  }
}
