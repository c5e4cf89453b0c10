/*
 * Builds UpdateTransactionUseCase for Dagger from a Provider of ShoppingCartRepository. The
 * constructor or create stores the provider, and get fetches a repository and passes it through
 * newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository;

import javax.inject.Provider;

public final class UpdateTransactionUseCase_Factory implements Factory<UpdateTransactionUseCase> {
  private final Provider<ShoppingCartRepository> repositoryProvider;

  public UpdateTransactionUseCase_Factory(Provider<ShoppingCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTransactionUseCase get() {
    // Builds a new use case on each call. Repeated calls share one repository only if the provider
    // returns the same object each time.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateTransactionUseCase_Factory create(
      Provider<ShoppingCartRepository> repositoryProvider) {
    return new UpdateTransactionUseCase_Factory(repositoryProvider);
  }

  public static UpdateTransactionUseCase newInstance(ShoppingCartRepository repository) {
    return new UpdateTransactionUseCase(repository);
  }
}
