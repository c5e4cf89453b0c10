/*
 * Supplies BinListDownloadUseCase by passing a BinListRepository to
 * BinListModule.INSTANCE.providesBinListDownloadUseCase. get() resolves the repository provider on
 * each call, and the static method checks the module's result for null.
 */
package ik.emerge.velsario.binlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.usecase.BinListDownloadUseCase;

import javax.inject.Provider;

public final class BinListModule_ProvidesBinListDownloadUseCaseFactory implements Factory<BinListDownloadUseCase> {
  private final Provider<BinListRepository> binListRepositoryProvider;

  public BinListModule_ProvidesBinListDownloadUseCaseFactory(
      Provider<BinListRepository> binListRepositoryProvider) {
    this.binListRepositoryProvider = binListRepositoryProvider;
  }

  @Override
  public BinListDownloadUseCase get() {
    // A new repository lookup happens on every get(); this factory does not cache the use case.
    return providesBinListDownloadUseCase(binListRepositoryProvider.get());
  }

  public static BinListModule_ProvidesBinListDownloadUseCaseFactory create(
      Provider<BinListRepository> binListRepositoryProvider) {
    return new BinListModule_ProvidesBinListDownloadUseCaseFactory(binListRepositoryProvider);
  }

  public static BinListDownloadUseCase providesBinListDownloadUseCase(
      BinListRepository binListRepository) {
    // Throws NullPointerException if the module method returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesBinListDownloadUseCase(binListRepository));
  }
}
