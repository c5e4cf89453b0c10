/*
 * Builds a SummaryCashAdvanceUseCaseBundle for Dagger by passing five dependencies to
 * UseCaseFactory.newSummaryUseCase. The factory follows the same pattern as its sibling factories:
 * the callback module is held directly, and the other five inputs are held as providers. Each get
 * call resolves those providers in parameter order and delegates to newInstance, which performs
 * the module call. newInstance can also be called with ready-made objects, in which case no
 * provider is used. The providers are not cached here, so each get call can yield a new bundle
 * with newly resolved dependencies.
 */
package app.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase;
import ik.emerge.velsario.manage.usecases.BalanceUseCase;
import ik.emerge.velsario.manage.usecases.BusinessItemsUseCase;
import ik.emerge.velsario.manage.usecases.SummaryCashAdvanceUseCaseBundle;
import ik.emerge.velsario.manage.usecases.UserEligibleForSummaryUseCase;

import ik.emerge.velsario.manage.TransactionSource;

public final class SummaryUseCaseFactory implements Factory<SummaryCashAdvanceUseCaseBundle> {
  /**
   * The same UseCaseFactory instance builds every bundle, because it is stored directly rather
   * than behind a provider.
   */
  public final UseCaseFactory callback;

  public final javax.inject.Provider<BalanceUseCase> balanceUseCase;

  public final javax.inject.Provider<BusinessItemsUseCase> businessItemsUseCase;

  /**
   * Unlike the other four dependencies, this provider supplies a TransactionSource rather than a
   * use case. It is still passed to newSummaryUseCase in fourth position.
   */
  public final javax.inject.Provider<TransactionSource> transactionSource;

  public final javax.inject.Provider<UserEligibleForSummaryUseCase> userEligibleForSummaryUseCase;

  public final javax.inject.Provider<CheckCashAdvanceUseCase> checkCashAdvanceUseCase;

  public SummaryUseCaseFactory(UseCaseFactory callback, javax.inject.Provider<BalanceUseCase> balanceUseCase,
      javax.inject.Provider<BusinessItemsUseCase> businessItemsUseCase,
      javax.inject.Provider<TransactionSource> transactionSource,
      javax.inject.Provider<UserEligibleForSummaryUseCase> userEligibleForSummaryUseCase,
      javax.inject.Provider<CheckCashAdvanceUseCase> checkCashAdvanceUseCase) {
    this.callback = callback;
    this.balanceUseCase = balanceUseCase;
    this.businessItemsUseCase = businessItemsUseCase;
    this.transactionSource = transactionSource;
    this.userEligibleForSummaryUseCase = userEligibleForSummaryUseCase;
    this.checkCashAdvanceUseCase = checkCashAdvanceUseCase;
  }

  @Override
  public SummaryCashAdvanceUseCaseBundle get() {
    // All five providers are resolved on each call, in the order newSummaryUseCase expects its
    // arguments.
    return newInstance(callback, balanceUseCase.get(), businessItemsUseCase.get(), transactionSource.get(), userEligibleForSummaryUseCase.get(), checkCashAdvanceUseCase.get());
  }

  public static SummaryUseCaseFactory create(UseCaseFactory callback,
      javax.inject.Provider<BalanceUseCase> balanceUseCase,
      javax.inject.Provider<BusinessItemsUseCase> businessItemsUseCase,
      javax.inject.Provider<TransactionSource> transactionSource,
      javax.inject.Provider<UserEligibleForSummaryUseCase> userEligibleForSummaryUseCase,
      javax.inject.Provider<CheckCashAdvanceUseCase> checkCashAdvanceUseCase) {
    // Only wraps the constructor. Nothing is resolved or checked until get runs.
    return new SummaryUseCaseFactory(callback, balanceUseCase, businessItemsUseCase, transactionSource, userEligibleForSummaryUseCase, checkCashAdvanceUseCase);
  }

  public static SummaryCashAdvanceUseCaseBundle newInstance(UseCaseFactory callback,
                                                            BalanceUseCase balanceUseCase, BusinessItemsUseCase businessItemsUseCase,
                                                            TransactionSource transactionSource, UserEligibleForSummaryUseCase userEligibleForSummaryUseCase,
                                                            CheckCashAdvanceUseCase checkCashAdvanceUseCase) {
    // checkNotNullFromProvides turns a null result from newSummaryUseCase into an exception, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(callback.newSummaryUseCase(balanceUseCase, businessItemsUseCase, transactionSource, userEligibleForSummaryUseCase, checkCashAdvanceUseCase));
  }
}
