/*
 * Supplies ScheduleBinListDownloadUseCase instances, each constructed with a BinListRepository
 * resolved from the provider on every get. create makes a factory from a provider, and newInstance
 * skips the provider when the caller already holds a repository.
 */
package ik.emerge.velsario.binlist.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.binlist.BinListRepository;

import javax.inject.Provider;

public final class ScheduleBinListDownloadUseCase_Factory implements Factory<ScheduleBinListDownloadUseCase> {
  private final Provider<BinListRepository> binListRepositoryProvider;

  public ScheduleBinListDownloadUseCase_Factory(
      Provider<BinListRepository> binListRepositoryProvider) {
    this.binListRepositoryProvider = binListRepositoryProvider;
  }

  @Override
  public ScheduleBinListDownloadUseCase get() {
    // A new use case object is made on every call; only the repository may be shared, depending on
    // its provider.
    return newInstance(binListRepositoryProvider.get());
  }

  public static ScheduleBinListDownloadUseCase_Factory create(
      Provider<BinListRepository> binListRepositoryProvider) {
    return new ScheduleBinListDownloadUseCase_Factory(binListRepositoryProvider);
  }

  public static ScheduleBinListDownloadUseCase newInstance(BinListRepository binListRepository) {
    return new ScheduleBinListDownloadUseCase(binListRepository);
  }
}
