/*
 * Builds GetTransactionDetailsUseCase by resolving a TransactionDetailsRepository from its
 * provider and passing it to the constructor. newInstance builds the use case from a repository
 * the caller already has.
 */
package ik.emerge.velsario.transactionhistory.details.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.transactionhistory.details.data.repository.TransactionDetailsRepository;

import javax.inject.Provider;

public final class GetTransactionDetailsUseCase_Factory implements Factory<GetTransactionDetailsUseCase> {
  private final Provider<TransactionDetailsRepository> repositoryProvider;

  public GetTransactionDetailsUseCase_Factory(
      Provider<TransactionDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionDetailsUseCase get() {
    // The repository is resolved on each call, so the use case shares a repository with other
    // consumers only if that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetTransactionDetailsUseCase_Factory create(
      Provider<TransactionDetailsRepository> repositoryProvider) {
    return new GetTransactionDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetTransactionDetailsUseCase newInstance(TransactionDetailsRepository repository) {
    return new GetTransactionDetailsUseCase(repository);
  }
}
