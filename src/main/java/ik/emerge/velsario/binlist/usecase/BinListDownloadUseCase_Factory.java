/*
 * Supplies BinListDownloadUseCase instances, each built around a BinListRepository drawn from the
 * stored provider on every get. create wraps a provider in a new factory, and newInstance builds
 * directly from a repository the caller already has.
 */
package ik.emerge.velsario.binlist.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.binlist.BinListRepository;

import javax.inject.Provider;

public final class BinListDownloadUseCase_Factory implements Factory<BinListDownloadUseCase> {
  private final Provider<BinListRepository> binListRepositoryProvider;

  public BinListDownloadUseCase_Factory(
      Provider<BinListRepository> binListRepositoryProvider) {
    this.binListRepositoryProvider = binListRepositoryProvider;
  }

  @Override
  public BinListDownloadUseCase get() {
    // Whether successive use cases share one repository depends on the provider's scope, not on
    // this factory.
    return newInstance(binListRepositoryProvider.get());
  }

  public static BinListDownloadUseCase_Factory create(
      Provider<BinListRepository> binListRepositoryProvider) {
    return new BinListDownloadUseCase_Factory(binListRepositoryProvider);
  }

  public static BinListDownloadUseCase newInstance(BinListRepository binListRepository) {
    return new BinListDownloadUseCase(binListRepository);
  }
}
