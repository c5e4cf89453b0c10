/*
 * Creates IsLastPageUseCase objects for Dagger in the same way. The stored repository provider is
 * resolved on each get, and the result goes to newInstance.
 */
package ik.emerge.velsario.transactionhistory.history.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository;

import javax.inject.Provider;

public final class IsLastPageUseCase_Factory implements Factory<IsLastPageUseCase> {
  private final Provider<TransactionHistoryRepository> repositoryProvider;

  public IsLastPageUseCase_Factory(Provider<TransactionHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsLastPageUseCase get() {
    // Nothing is cached here, so each get returns a distinct IsLastPageUseCase; any sharing comes
    // from the repository provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static IsLastPageUseCase_Factory create(
      Provider<TransactionHistoryRepository> repositoryProvider) {
    return new IsLastPageUseCase_Factory(repositoryProvider);
  }

  public static IsLastPageUseCase newInstance(TransactionHistoryRepository repository) {
    return new IsLastPageUseCase(repository);
  }
}
