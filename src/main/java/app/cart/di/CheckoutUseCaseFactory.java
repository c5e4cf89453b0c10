/*
 * Supplies a DeleteTransactionItemUseCase built from three dependencies: a CartRepository2, a
 * GetCurrentTransactionUseCase and a GetTransactionItemUseCase. Each get() call resolves all three
 * providers afresh and passes the results to the static provideInstance, which delegates to
 * CartUseCaseProvider.Instance.provideCartCheckoutUseCase.
 */
package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.DeleteTransactionItemUseCase;
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase;
import ik.emerge.velsario.cart.usecases.GetTransactionItemUseCase;

import javax.inject.Provider;

public final class CheckoutUseCaseFactory implements Factory<DeleteTransactionItemUseCase> {
  public final Provider<CartRepository2> repositoryProvider;

  /**
   * Resolved into the getLastReference argument of provideInstance.
   */
  public final Provider<GetCurrentTransactionUseCase> getCurrentTransactionUseCaseProvider;

  /**
   * Resolved into the searchForTransactionByReference argument of provideInstance.
   */
  public final Provider<GetTransactionItemUseCase> getTransactionItemUseCaseProvider;

  public CheckoutUseCaseFactory(Provider<CartRepository2> repositoryProvider,
      Provider<GetCurrentTransactionUseCase> getCurrentTransactionUseCaseProvider,
      Provider<GetTransactionItemUseCase> getTransactionItemUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCurrentTransactionUseCaseProvider = getCurrentTransactionUseCaseProvider;
    this.getTransactionItemUseCaseProvider = getTransactionItemUseCaseProvider;
  }

  @Override
  public DeleteTransactionItemUseCase get() {
    // Java evaluates these arguments left to right, so the repository provider runs first, then
    // getCurrentTransactionUseCaseProvider, then getTransactionItemUseCaseProvider.
    return provideInstance(repositoryProvider.get(), getCurrentTransactionUseCaseProvider.get(), getTransactionItemUseCaseProvider.get());
  }

  public static CheckoutUseCaseFactory create(Provider<CartRepository2> repositoryProvider,
      Provider<GetCurrentTransactionUseCase> getCurrentTransactionUseCaseProvider,
      Provider<GetTransactionItemUseCase> getTransactionItemUseCaseProvider) {
    return new CheckoutUseCaseFactory(repositoryProvider, getCurrentTransactionUseCaseProvider, getTransactionItemUseCaseProvider);
  }

  /**
   * Passes its three arguments through in the order received; checkNotNullFromProvides throws a
   * NullPointerException if provideCartCheckoutUseCase returns null, so callers never get null
   * back.
   */
  public static DeleteTransactionItemUseCase provideInstance(CartRepository2 repository,
      GetCurrentTransactionUseCase getLastReference,
      GetTransactionItemUseCase searchForTransactionByReference) {
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartCheckoutUseCase(repository, getLastReference, searchForTransactionByReference));
  }
}
