package app.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase;
import ik.emerge.velsario.manage.usecases.BalanceUseCase;
import ik.emerge.velsario.manage.usecases.BusinessItemsUseCase;
import ik.emerge.velsario.manage.usecases.SummaryCashAdvanceUseCaseBundle;
import ik.emerge.velsario.manage.usecases.UserEligibleForSummaryUseCase;

import ik.emerge.velsario.manage.TransactionSource;

/**
 * Dagger factory that builds a SummaryCashAdvanceUseCaseBundle by passing five provided
 * dependencies to UseCaseFactory.newSummaryUseCase.
 */
public final class SummaryUseCaseFactory implements Factory<SummaryCashAdvanceUseCaseBundle> {
  /**
   * Held directly rather than through a provider, so every get() call uses this same
   * UseCaseFactory instance.
   */
  public final UseCaseFactory callback;

  public final javax.inject.Provider<BalanceUseCase> summaryUseCase;

  public final javax.inject.Provider<BusinessItemsUseCase> cashAdvanceCheckUseCase;

  public final javax.inject.Provider<TransactionSource> sessionRepository;

  public final javax.inject.Provider<UserEligibleForSummaryUseCase> eligibleSummaryUseCase;

  public final javax.inject.Provider<CheckCashAdvanceUseCase> checkCashAdvanceUseCase;

  public SummaryUseCaseFactory(UseCaseFactory callback, javax.inject.Provider<BalanceUseCase> summaryUseCase,
      javax.inject.Provider<BusinessItemsUseCase> cashAdvanceCheckUseCase,
      javax.inject.Provider<TransactionSource> sessionRepository,
      javax.inject.Provider<UserEligibleForSummaryUseCase> eligibleSummaryUseCase,
      javax.inject.Provider<CheckCashAdvanceUseCase> checkCashAdvanceUseCase) {
    this.callback = callback;
    this.summaryUseCase = summaryUseCase;
    this.cashAdvanceCheckUseCase = cashAdvanceCheckUseCase;
    this.sessionRepository = sessionRepository;
    this.eligibleSummaryUseCase = eligibleSummaryUseCase;
    this.checkCashAdvanceUseCase = checkCashAdvanceUseCase;
  }

  @Override
  public SummaryCashAdvanceUseCaseBundle get() {
    // Each call resolves all five providers and builds a new bundle. Whether the dependencies
    // themselves are shared depends on the providers.
    return newInstance(callback, summaryUseCase.get(), cashAdvanceCheckUseCase.get(), sessionRepository.get(), eligibleSummaryUseCase.get(), checkCashAdvanceUseCase.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SummaryUseCaseFactory create(UseCaseFactory callback,
      javax.inject.Provider<BalanceUseCase> summaryUseCase,
      javax.inject.Provider<BusinessItemsUseCase> cashAdvanceCheckUseCase,
      javax.inject.Provider<TransactionSource> sessionRepository,
      javax.inject.Provider<UserEligibleForSummaryUseCase> eligibleSummaryUseCase,
      javax.inject.Provider<CheckCashAdvanceUseCase> checkCashAdvanceUseCase) {
    return new SummaryUseCaseFactory(callback, summaryUseCase, cashAdvanceCheckUseCase, sessionRepository, eligibleSummaryUseCase, checkCashAdvanceUseCase);
  }

  /**
   * Builds a bundle from already-resolved dependencies without going through providers. callback
   * must not be null, since it is dereferenced here.
   */
  public static SummaryCashAdvanceUseCaseBundle newInstance(UseCaseFactory callback,
                                                            BalanceUseCase summaryUseCase, BusinessItemsUseCase cashAdvanceCheckUseCase,
                                                            TransactionSource sessionRepository, UserEligibleForSummaryUseCase eligibleSummaryUseCase,
                                                            CheckCashAdvanceUseCase checkCashAdvanceUseCase) {
    return Preconditions.checkNotNullFromProvides(callback.newSummaryUseCase(summaryUseCase, cashAdvanceCheckUseCase, sessionRepository, eligibleSummaryUseCase, checkCashAdvanceUseCase));
  }
}
