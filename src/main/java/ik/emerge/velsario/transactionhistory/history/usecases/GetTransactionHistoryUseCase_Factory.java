/*
 * Creates GetTransactionHistoryUseCase objects for Dagger, each built from a repository fetched
 * through the stored provider. create and the constructor only keep the provider. get resolves it
 * and passes the result to newInstance, which calls the constructor.
 */
package ik.emerge.velsario.transactionhistory.history.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository;

import javax.inject.Provider;

public final class GetTransactionHistoryUseCase_Factory implements Factory<GetTransactionHistoryUseCase> {
  private final Provider<TransactionHistoryRepository> repositoryProvider;

  public GetTransactionHistoryUseCase_Factory(Provider<TransactionHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionHistoryUseCase get() {
    // A new use case is built on every get call, because nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetTransactionHistoryUseCase_Factory create(
      Provider<TransactionHistoryRepository> repositoryProvider) {
    return new GetTransactionHistoryUseCase_Factory(repositoryProvider);
  }

  public static GetTransactionHistoryUseCase newInstance(TransactionHistoryRepository repository) {
    return new GetTransactionHistoryUseCase(repository);
  }
}
