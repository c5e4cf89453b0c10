/*
 * Supplies ScheduleBinListDownloadUseCase from a BinListRepository through
 * BinListModule.INSTANCE.providesScheduleBinListDownloadUseCase. It takes the same single
 * dependency type as the download use case factory but calls a different module method, and
 * BinListViewModel_Factory consumes its result.
 */
package ik.emerge.velsario.binlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.usecase.ScheduleBinListDownloadUseCase;

import javax.inject.Provider;

public final class BinListModule_ProvidesScheduleBinListDownloadUseCaseFactory implements Factory<ScheduleBinListDownloadUseCase> {
  private final Provider<BinListRepository> binListRepositoryProvider;

  public BinListModule_ProvidesScheduleBinListDownloadUseCaseFactory(
      Provider<BinListRepository> binListRepositoryProvider) {
    this.binListRepositoryProvider = binListRepositoryProvider;
  }

  @Override
  public ScheduleBinListDownloadUseCase get() {
    // Resolves the repository anew on each call, so no use case is cached here.
    return providesScheduleBinListDownloadUseCase(binListRepositoryProvider.get());
  }

  public static BinListModule_ProvidesScheduleBinListDownloadUseCaseFactory create(
      Provider<BinListRepository> binListRepositoryProvider) {
    return new BinListModule_ProvidesScheduleBinListDownloadUseCaseFactory(binListRepositoryProvider);
  }

  public static ScheduleBinListDownloadUseCase providesScheduleBinListDownloadUseCase(
      BinListRepository binListRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesScheduleBinListDownloadUseCase(binListRepository));
  }
}
