/*
 * Supplies Dagger with a CashAdvanceEligibilityUseCase. get() pulls a CashAdvanceRepository from
 * homeProvider and hands it to CashAdvanceUseCaseProvider.INSTANCE.createCashAdvanceStatusUseCase
 * through the static provide method, which callers can also use directly.
 */
package app.cashadvance.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cashadvance.usecases.CashAdvanceEligibilityUseCase;
import ik.emerge.velsario.home.CashAdvanceRepository;
import javax.inject.Provider;

public final class CashAdvanceQueryUseCaseFactory implements Factory<CashAdvanceEligibilityUseCase> {
  public final Provider<CashAdvanceRepository> homeProvider;

  public CashAdvanceQueryUseCaseFactory(Provider<CashAdvanceRepository> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public CashAdvanceEligibilityUseCase get() {
    // Nothing is cached here, so every call resolves the repository again and calls the module
    // method again.
    return provideCashAdvanceQueryUseCase(homeProvider.get());
  }

  public static CashAdvanceQueryUseCaseFactory create(
      Provider<CashAdvanceRepository> homeProvider) {
    return new CashAdvanceQueryUseCaseFactory(homeProvider);
  }

  public static CashAdvanceEligibilityUseCase provideCashAdvanceQueryUseCase(
      CashAdvanceRepository repository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get() never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(CashAdvanceUseCaseProvider.INSTANCE.createCashAdvanceStatusUseCase(repository));
  }
}
