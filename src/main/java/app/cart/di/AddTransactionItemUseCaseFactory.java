/*
 * Supplies an AddTransactionItemUseCase through Dagger's Factory interface. Each get() call asks
 * the stored provider for a CartRepository2 and passes it to the static provideInstance, which
 * delegates the building to CartUseCaseProvider.Instance.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.AddTransactionItemUseCase;

import javax.inject.Provider;

public final class AddTransactionItemUseCaseFactory implements Factory<AddTransactionItemUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  public AddTransactionItemUseCaseFactory(Provider<CartRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddTransactionItemUseCase get() {
    return provideInstance(repositoryProvider.get());
  }

  public static AddTransactionItemUseCaseFactory create(Provider<CartRepository2> repositoryProvider) {
    return new AddTransactionItemUseCaseFactory(repositoryProvider);
  }

  /**
   * Builds through provideCartPriceUseCase; checkNotNullFromProvides throws a NullPointerException
   * if that returns null, and otherwise hands the value back unchanged.
   */
  public static AddTransactionItemUseCase provideInstance(CartRepository2 repository) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartPriceUseCase(repository));
  }
}
