/*
 * Builds a ManageUseCaseBundle for Dagger by passing five dependencies to
 * UseCaseFactory.newManageUseCase. The callback module instance is stored directly, while the five
 * dependencies are stored as providers and resolved only when get runs. get resolves all five
 * providers, in constructor order, on every call and then goes through newInstance. newInstance
 * can also be called directly with ready-made dependencies, which skips the providers. The field
 * names do not match their types; for example, receiptUseCase supplies an
 * IsPrinterSupportedUseCase. When rewiring, check each argument's position against
 * newManageUseCase's parameter list.
 */
package app.factory;

import app.bluetooth.flags.PrinterFlagChecker;
import app.data.session.SessionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase;
import ik.emerge.velsario.login.usecases.SessionCheckUseCase;
import ik.emerge.velsario.manage.usecases.ManageUseCaseBundle;
import ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase;

public final class CashAdvanceUseCaseFactory implements Factory<ManageUseCaseBundle> {
  /**
   * Not a provider: every bundle this factory builds comes from this same UseCaseFactory instance.
   */
  public final UseCaseFactory callback;

  public final javax.inject.Provider<IsPrinterSupportedUseCase> receiptUseCase;

  public final javax.inject.Provider<PrinterFlagChecker> paymentUseCase;

  public final javax.inject.Provider<SessionMapper> sessionRepository;

  public final javax.inject.Provider<SessionCheckUseCase> loginUseCase;

  public final javax.inject.Provider<ObserveEnvironmentsUseCase> environmentUseCase;

  public CashAdvanceUseCaseFactory(UseCaseFactory callback,
      javax.inject.Provider<IsPrinterSupportedUseCase> receiptUseCase,
      javax.inject.Provider<PrinterFlagChecker> paymentUseCase,
      javax.inject.Provider<SessionMapper> sessionRepository,
      javax.inject.Provider<SessionCheckUseCase> loginUseCase,
      javax.inject.Provider<ObserveEnvironmentsUseCase> environmentUseCase) {
    this.callback = callback;
    this.receiptUseCase = receiptUseCase;
    this.paymentUseCase = paymentUseCase;
    this.sessionRepository = sessionRepository;
    this.loginUseCase = loginUseCase;
    this.environmentUseCase = environmentUseCase;
  }

  @Override
  public ManageUseCaseBundle get() {
    // Each provider is resolved on every call, in the same order as newManageUseCase's parameters,
    // so a new bundle is built each time unless the providers or the module cache their results.
    return newInstance(callback, receiptUseCase.get(), paymentUseCase.get(), sessionRepository.get(), loginUseCase.get(), environmentUseCase.get());
  }

  /**
   * Static entry point that only wraps the constructor. No provider is resolved until get is
   * called.
   */
  public static CashAdvanceUseCaseFactory create(UseCaseFactory callback,
                                                 javax.inject.Provider<IsPrinterSupportedUseCase> receiptUseCase,
                                                 javax.inject.Provider<PrinterFlagChecker> paymentUseCase,
                                                 javax.inject.Provider<SessionMapper> sessionRepository,
                                                 javax.inject.Provider<SessionCheckUseCase> loginUseCase,
                                                 javax.inject.Provider<ObserveEnvironmentsUseCase> environmentUseCase) {
    return new CashAdvanceUseCaseFactory(callback, receiptUseCase, paymentUseCase, sessionRepository, loginUseCase, environmentUseCase);
  }

  public static ManageUseCaseBundle newInstance(UseCaseFactory callback,
                                                IsPrinterSupportedUseCase receiptUseCase,
                                                PrinterFlagChecker paymentUseCase,
                                                SessionMapper sessionRepository,
                                                SessionCheckUseCase loginUseCase,
                                                ObserveEnvironmentsUseCase environmentUseCase) {
    // checkNotNullFromProvides throws if newManageUseCase returns null, so callers of get or
    // newInstance never receive null.
    return Preconditions.checkNotNullFromProvides(callback.newManageUseCase(receiptUseCase, paymentUseCase, sessionRepository, loginUseCase, environmentUseCase));
  }
}
