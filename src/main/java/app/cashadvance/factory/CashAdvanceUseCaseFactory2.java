/*
 * Supplies a CashAdvanceStateUseCase by passing the CashAdvanceRepository from homeProvider to
 * CashAdvanceUseCaseFactory.INSTANCE.createLoadCashAdvanceUseCase. The result is null-checked
 * before Dagger injects it.
 */
package app.cashadvance.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cashadvance.usecases.CashAdvanceStateUseCase;
import ik.emerge.velsario.home.CashAdvanceRepository;
import javax.inject.Provider;

public final class CashAdvanceUseCaseFactory2 implements Factory<CashAdvanceStateUseCase> {
  public final Provider<CashAdvanceRepository> homeProvider;

  public CashAdvanceUseCaseFactory2(Provider<CashAdvanceRepository> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public CashAdvanceStateUseCase get() {
    // The repository is resolved on each call, and only homeProvider decides whether the same
    // repository object comes back.
    return provideCashAdvanceUseCase(homeProvider.get());
  }

  public static CashAdvanceUseCaseFactory2 create(Provider<CashAdvanceRepository> homeProvider) {
    return new CashAdvanceUseCaseFactory2(homeProvider);
  }

  public static CashAdvanceStateUseCase provideCashAdvanceUseCase(
      CashAdvanceRepository repository) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(CashAdvanceUseCaseFactory.INSTANCE.createLoadCashAdvanceUseCase(repository));
  }
}
