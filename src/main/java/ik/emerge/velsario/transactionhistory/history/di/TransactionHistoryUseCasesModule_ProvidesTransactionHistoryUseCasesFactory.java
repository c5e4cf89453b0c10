/*
 * Supplies TransactionHistoryUseCases to Dagger by delegating to the module's own provides method
 * with a repository taken from a provider. get pulls a repository from repositoryProvider and
 * passes it, with the stored module, to the static helper. The helper rejects a null result from
 * the module.
 */
package ik.emerge.velsario.transactionhistory.history.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository;
import ik.emerge.velsario.transactionhistory.history.usecases.TransactionHistoryUseCases;

import javax.inject.Provider;

public final class TransactionHistoryUseCasesModule_ProvidesTransactionHistoryUseCasesFactory implements Factory<TransactionHistoryUseCases> {
  private final TransactionHistoryUseCasesModule module;

  private final Provider<TransactionHistoryRepository> repositoryProvider;

  public TransactionHistoryUseCasesModule_ProvidesTransactionHistoryUseCasesFactory(
      TransactionHistoryUseCasesModule module,
      Provider<TransactionHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionHistoryUseCases get() {
    // Each call asks repositoryProvider again, so whether the repository is shared depends on how
    // that provider is scoped.
    return providesTransactionHistoryUseCases(module, repositoryProvider.get());
  }

  public static TransactionHistoryUseCasesModule_ProvidesTransactionHistoryUseCasesFactory create(
      TransactionHistoryUseCasesModule module,
      Provider<TransactionHistoryRepository> repositoryProvider) {
    return new TransactionHistoryUseCasesModule_ProvidesTransactionHistoryUseCasesFactory(module, repositoryProvider);
  }

  public static TransactionHistoryUseCases providesTransactionHistoryUseCases(
      TransactionHistoryUseCasesModule instance,
      TransactionHistoryRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use-cases
    // object never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionHistoryUseCases(repository));
  }
}
