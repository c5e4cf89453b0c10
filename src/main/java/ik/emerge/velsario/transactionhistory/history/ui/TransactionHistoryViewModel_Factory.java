/*
 * Builds TransactionHistoryViewModel instances for Dagger from a use-cases provider and a
 * user-details provider. get resolves both providers and hands the results to newInstance, which
 * calls the constructor. create and the public constructor only store the providers.
 */
package ik.emerge.velsario.transactionhistory.history.ui;

import dagger.internal.Factory;

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;
import ik.emerge.velsario.transactionhistory.history.usecases.TransactionHistoryUseCases;

import javax.inject.Provider;

public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  private final Provider<TransactionHistoryUseCases> transactionHistoryUseCasesProvider;

  private final Provider<UserDetailsUseCase> userDetailsUseCaseProvider;

  public TransactionHistoryViewModel_Factory(
      Provider<TransactionHistoryUseCases> transactionHistoryUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider) {
    this.transactionHistoryUseCasesProvider = transactionHistoryUseCasesProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // Both providers are queried on every get, use cases first and then user details, so each
    // ViewModel receives whatever those providers yield at that moment.
    return newInstance(transactionHistoryUseCasesProvider.get(), userDetailsUseCaseProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<TransactionHistoryUseCases> transactionHistoryUseCasesProvider,
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider) {
    return new TransactionHistoryViewModel_Factory(transactionHistoryUseCasesProvider, userDetailsUseCaseProvider);
  }

  public static TransactionHistoryViewModel newInstance(
      TransactionHistoryUseCases transactionHistoryUseCases,
      UserDetailsUseCase userDetailsUseCase) {
    // Because newInstance is static, a caller that already holds both dependencies can build a
    // ViewModel without any Provider.
    return new TransactionHistoryViewModel(transactionHistoryUseCases, userDetailsUseCase);
  }
}
