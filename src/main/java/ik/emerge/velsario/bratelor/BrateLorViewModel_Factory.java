/*
 * Supplies BrateLorViewModel instances that handle emailing, printing, history, persisting a
 * summary and fetching a report through injected use cases. The constructor stores one provider
 * per use case; get pulls a value from each and passes all five to newInstance, which is the only
 * place the view model is constructed. create is a static shortcut for the constructor. The
 * factory keeps no state beyond the providers, so every get yields a new view model, and whether
 * those view models share use case objects depends on how each provider is scoped.
 */
package ik.emerge.velsario.bratelor;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.history.usecase.BrateLorHistoryUseCase;
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;
import ik.emerge.velsario.bratelor.usecase.GetBrateLorReportUseCase;
import ik.emerge.velsario.bratelor.usecase.PersistBrateLorSummaryUseCase;
import ik.emerge.velsario.bratelor.usecase.PrintBrateLorUseCase;

import javax.inject.Provider;

/**
 * Builds a BrateLorViewModel from five use cases, each resolved from its own provider on every
 * get().
 */
public final class BrateLorViewModel_Factory implements Factory<BrateLorViewModel> {
  /**
   * Each of the five fields is final and set once by the constructor; a null provider would only
   * surface as a failure on the first get.
   */
  private final Provider<EmailBrateLorUseCase> emailBrateLorUseCaseProvider;

  private final Provider<PrintBrateLorUseCase> printBrateLorUseCaseProvider;

  private final Provider<BrateLorHistoryUseCase> brateLorHistoryUseCaseProvider;

  private final Provider<PersistBrateLorSummaryUseCase> persistBrateLorSummaryUseCaseProvider;

  private final Provider<GetBrateLorReportUseCase> getBrateLorReportUseCaseProvider;

  public BrateLorViewModel_Factory(Provider<EmailBrateLorUseCase> emailBrateLorUseCaseProvider,
      Provider<PrintBrateLorUseCase> printBrateLorUseCaseProvider,
      Provider<BrateLorHistoryUseCase> brateLorHistoryUseCaseProvider,
      Provider<PersistBrateLorSummaryUseCase> persistBrateLorSummaryUseCaseProvider,
      Provider<GetBrateLorReportUseCase> getBrateLorReportUseCaseProvider) {
    this.emailBrateLorUseCaseProvider = emailBrateLorUseCaseProvider;
    this.printBrateLorUseCaseProvider = printBrateLorUseCaseProvider;
    this.brateLorHistoryUseCaseProvider = brateLorHistoryUseCaseProvider;
    this.persistBrateLorSummaryUseCaseProvider = persistBrateLorSummaryUseCaseProvider;
    this.getBrateLorReportUseCaseProvider = getBrateLorReportUseCaseProvider;
  }

  /**
   * Providers are resolved left to right in constructor order, so any provider that throws stops
   * the build before later providers are touched.
   */
  @Override
  public BrateLorViewModel get() {
    return newInstance(emailBrateLorUseCaseProvider.get(), printBrateLorUseCaseProvider.get(), brateLorHistoryUseCaseProvider.get(), persistBrateLorSummaryUseCaseProvider.get(), getBrateLorReportUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the argument order is the same as the fields and as
   * newInstance.
   */
  public static BrateLorViewModel_Factory create(
      Provider<EmailBrateLorUseCase> emailBrateLorUseCaseProvider,
      Provider<PrintBrateLorUseCase> printBrateLorUseCaseProvider,
      Provider<BrateLorHistoryUseCase> brateLorHistoryUseCaseProvider,
      Provider<PersistBrateLorSummaryUseCase> persistBrateLorSummaryUseCaseProvider,
      Provider<GetBrateLorReportUseCase> getBrateLorReportUseCaseProvider) {
    return new BrateLorViewModel_Factory(emailBrateLorUseCaseProvider, printBrateLorUseCaseProvider, brateLorHistoryUseCaseProvider, persistBrateLorSummaryUseCaseProvider, getBrateLorReportUseCaseProvider);
  }

  /**
   * The parameter order must track the BrateLorViewModel constructor. The five types differ, so a
   * mismatch fails to compile rather than wiring wrongly.
   */
  public static BrateLorViewModel newInstance(EmailBrateLorUseCase emailBrateLorUseCase,
      PrintBrateLorUseCase printBrateLorUseCase, BrateLorHistoryUseCase brateLorHistoryUseCase,
      PersistBrateLorSummaryUseCase persistBrateLorSummaryUseCase,
      GetBrateLorReportUseCase getBrateLorReportUseCase) {
    return new BrateLorViewModel(emailBrateLorUseCase, printBrateLorUseCase, brateLorHistoryUseCase, persistBrateLorSummaryUseCase, getBrateLorReportUseCase);
  }
}
