/*
 * Supplies BinListViewModel instances, each built from a DailyBinListUpdatesUseCase and a
 * ScheduleBinListDownloadUseCase. get() asks both stored providers for a value and passes the
 * values to newInstance. create() only wraps the providers, and newInstance calls the constructor
 * directly.
 */
package ik.emerge.velsario.binlist;

import dagger.internal.Factory;

import ik.emerge.velsario.binlist.usecase.DailyBinListUpdatesUseCase;
import ik.emerge.velsario.binlist.usecase.ScheduleBinListDownloadUseCase;

import javax.inject.Provider;

public final class BinListViewModel_Factory implements Factory<BinListViewModel> {
  private final Provider<DailyBinListUpdatesUseCase> dailyBinListUpdatesUseCaseProvider;

  private final Provider<ScheduleBinListDownloadUseCase> scheduleBinListDownloadUseCaseProvider;

  public BinListViewModel_Factory(
      Provider<DailyBinListUpdatesUseCase> dailyBinListUpdatesUseCaseProvider,
      Provider<ScheduleBinListDownloadUseCase> scheduleBinListDownloadUseCaseProvider) {
    this.dailyBinListUpdatesUseCaseProvider = dailyBinListUpdatesUseCaseProvider;
    this.scheduleBinListDownloadUseCaseProvider = scheduleBinListDownloadUseCaseProvider;
  }

  @Override
  public BinListViewModel get() {
    // Java evaluates arguments left to right, so the daily-updates provider is queried before the
    // schedule provider. If the first one throws, the second is never called.
    return newInstance(dailyBinListUpdatesUseCaseProvider.get(), scheduleBinListDownloadUseCaseProvider.get());
  }

  public static BinListViewModel_Factory create(
      Provider<DailyBinListUpdatesUseCase> dailyBinListUpdatesUseCaseProvider,
      Provider<ScheduleBinListDownloadUseCase> scheduleBinListDownloadUseCaseProvider) {
    return new BinListViewModel_Factory(dailyBinListUpdatesUseCaseProvider, scheduleBinListDownloadUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without providers; the
   * argument order matches the constructor's.
   */
  public static BinListViewModel newInstance(DailyBinListUpdatesUseCase dailyBinListUpdatesUseCase,
      ScheduleBinListDownloadUseCase scheduleBinListDownloadUseCase) {
    return new BinListViewModel(dailyBinListUpdatesUseCase, scheduleBinListDownloadUseCase);
  }
}
