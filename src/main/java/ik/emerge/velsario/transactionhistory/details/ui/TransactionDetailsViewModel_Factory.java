/*
 * Creates TransactionDetailsViewModel instances by resolving a user-details use case and the
 * transaction-history details use cases from their providers and passing both to the constructor.
 * newInstance lets callers construct the view model with values they already hold.
 */
package ik.emerge.velsario.transactionhistory.details.ui;

import dagger.internal.Factory;

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase;
import ik.emerge.velsario.transactionhistory.details.usecases.TransactionHistoryDetailsUseCases;

import javax.inject.Provider;

public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  private final Provider<UserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<TransactionHistoryDetailsUseCases> transactionHistoryDetailsUseCasesProvider;

  public TransactionDetailsViewModel_Factory(
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<TransactionHistoryDetailsUseCases> transactionHistoryDetailsUseCasesProvider) {
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.transactionHistoryDetailsUseCasesProvider = transactionHistoryDetailsUseCasesProvider;
  }

  @Override
  public TransactionDetailsViewModel get() {
    // Each call resolves both providers and builds a new view model. The argument order matches
    // the constructor, with user details first.
    return newInstance(userDetailsUseCaseProvider.get(), transactionHistoryDetailsUseCasesProvider.get());
  }

  public static TransactionDetailsViewModel_Factory create(
      Provider<UserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<TransactionHistoryDetailsUseCases> transactionHistoryDetailsUseCasesProvider) {
    return new TransactionDetailsViewModel_Factory(userDetailsUseCaseProvider, transactionHistoryDetailsUseCasesProvider);
  }

  public static TransactionDetailsViewModel newInstance(UserDetailsUseCase userDetailsUseCase,
      TransactionHistoryDetailsUseCases transactionHistoryDetailsUseCases) {
    // No null check is made here, so a null argument goes straight into the constructor.
    return new TransactionDetailsViewModel(userDetailsUseCase, transactionHistoryDetailsUseCases);
  }
}
