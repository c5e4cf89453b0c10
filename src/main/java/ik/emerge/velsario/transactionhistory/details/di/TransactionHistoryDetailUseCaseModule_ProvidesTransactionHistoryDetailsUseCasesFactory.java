/*
 * Builds the transaction-history details use cases for the dependency graph. It pulls a repository
 * from its provider and hands it to the module's provides method. The static method lets callers
 * skip the factory object.
 */
package ik.emerge.velsario.transactionhistory.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.transactionhistory.details.data.repository.TransactionDetailsRepository;
import ik.emerge.velsario.transactionhistory.details.usecases.TransactionHistoryDetailsUseCases;

import javax.inject.Provider;

public final class TransactionHistoryDetailUseCaseModule_ProvidesTransactionHistoryDetailsUseCasesFactory implements Factory<TransactionHistoryDetailsUseCases> {
  private final TransactionHistoryDetailUseCaseModule module;

  private final Provider<TransactionDetailsRepository> repositoryProvider;

  public TransactionHistoryDetailUseCaseModule_ProvidesTransactionHistoryDetailsUseCasesFactory(
      TransactionHistoryDetailUseCaseModule module,
      Provider<TransactionDetailsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionHistoryDetailsUseCases get() {
    // Asks the repository provider on every call and keeps no instance itself, so whether the
    // repository is shared depends on how that provider is bound.
    return providesTransactionHistoryDetailsUseCases(module, repositoryProvider.get());
  }

  public static TransactionHistoryDetailUseCaseModule_ProvidesTransactionHistoryDetailsUseCasesFactory create(
      TransactionHistoryDetailUseCaseModule module,
      Provider<TransactionDetailsRepository> repositoryProvider) {
    return new TransactionHistoryDetailUseCaseModule_ProvidesTransactionHistoryDetailsUseCasesFactory(module, repositoryProvider);
  }

  public static TransactionHistoryDetailsUseCases providesTransactionHistoryDetailsUseCases(
      TransactionHistoryDetailUseCaseModule instance, TransactionDetailsRepository repository) {
    // A null result from the module fails at once with an exception, so consumers never receive a
    // null use-cases object.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionHistoryDetailsUseCases(repository));
  }
}
