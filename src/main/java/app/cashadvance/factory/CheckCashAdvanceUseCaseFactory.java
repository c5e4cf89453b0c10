/*
 * Supplies a CheckCashAdvanceUseCase by resolving a CashAdvanceRepository from homeProvider and
 * passing it to CashAdvanceUseCaseProvider.INSTANCE.createCheckCashAdvanceUseCase, then
 * null-checking the result.
 */
package app.cashadvance.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase;
import ik.emerge.velsario.home.CashAdvanceRepository;
import javax.inject.Provider;

public final class CheckCashAdvanceUseCaseFactory implements Factory<CheckCashAdvanceUseCase> {
  public final Provider<CashAdvanceRepository> homeProvider;

  public CheckCashAdvanceUseCaseFactory(Provider<CashAdvanceRepository> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public CheckCashAdvanceUseCase get() {
    // Each call resolves the repository and invokes the module method again, and nothing is stored
    // between calls.
    return provideCheckCashAdvanceUseCase(homeProvider.get());
  }

  public static CheckCashAdvanceUseCaseFactory create(Provider<CashAdvanceRepository> homeProvider) {
    return new CheckCashAdvanceUseCaseFactory(homeProvider);
  }

  public static CheckCashAdvanceUseCase provideCheckCashAdvanceUseCase(
      CashAdvanceRepository repository) {
    // This method is static, so a caller already holding a repository can build the use case
    // without this factory. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CashAdvanceUseCaseProvider.INSTANCE.createCheckCashAdvanceUseCase(repository));
  }
}
