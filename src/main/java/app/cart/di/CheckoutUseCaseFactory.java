package app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.cart.data.repositories.CartRepository2;
import ik.emerge.velsario.cart.usecases.DeleteTransactionItemUseCase;
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase;
import ik.emerge.velsario.cart.usecases.GetTransactionItemUseCase;

import inject.Provider2;

/**
 * This is the Dagger factory for DeleteTransactionItemUseCase, built from a repository and two
 * other use cases. get() resolves all three providers on every call and caches nothing.
 */
public final class CheckoutUseCaseFactory implements Factory<DeleteTransactionItemUseCase> {
  public final Provider2<CartRepository2> repositoryProvider;

  public final Provider2<GetCurrentTransactionUseCase> firstProvider;

  public final Provider2<GetTransactionItemUseCase> secondProvider;

  public CheckoutUseCaseFactory(Provider2<CartRepository2> repositoryProvider,
      Provider2<GetCurrentTransactionUseCase> firstProvider,
      Provider2<GetTransactionItemUseCase> secondProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public DeleteTransactionItemUseCase get() {
    // Java evaluates these arguments left to right, so the repository provider runs first, then
    // firstProvider, then secondProvider.
    return provideInstance(repositoryProvider.get(), firstProvider.get(), secondProvider.get());
  }

  public static CheckoutUseCaseFactory create(Provider2<CartRepository2> repositoryProvider,
      Provider2<GetCurrentTransactionUseCase> firstProvider,
      Provider2<GetTransactionItemUseCase> secondProvider) {
    return new CheckoutUseCaseFactory(repositoryProvider, firstProvider, secondProvider);
  }

  public static DeleteTransactionItemUseCase provideInstance(CartRepository2 repository,
      GetCurrentTransactionUseCase getLastReference,
      GetTransactionItemUseCase searchForTransactionByReference) {
    // A null returned by the provider method throws NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(CartUseCaseProvider.Instance.provideCartCheckoutUseCase(repository, getLastReference, searchForTransactionByReference));
  }
}
