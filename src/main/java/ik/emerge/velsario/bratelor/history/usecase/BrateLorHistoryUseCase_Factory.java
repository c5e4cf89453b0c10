/*
 * Connects the repository binding to the use case: create wraps a provider, get resolves it, and
 * newInstance does the construction.
 */
package ik.emerge.velsario.bratelor.history.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.BrateLorRepository;

import javax.inject.Provider;

/**
 * Builds a new BrateLorHistoryUseCase on each get() call from the current repository provider value;
 * no instance is cached here.
 */
public final class BrateLorHistoryUseCase_Factory implements Factory<BrateLorHistoryUseCase> {
  /**
   * Resolved on every get, so whether the repository is shared depends on this provider's own
   * scope.
   */
  private final Provider<BrateLorRepository> brateLorRepoProvider;

  public BrateLorHistoryUseCase_Factory(Provider<BrateLorRepository> brateLorRepoProvider) {
    this.brateLorRepoProvider = brateLorRepoProvider;
  }

  @Override
  public BrateLorHistoryUseCase get() {
    return newInstance(brateLorRepoProvider.get());
  }

  public static BrateLorHistoryUseCase_Factory create(
      Provider<BrateLorRepository> brateLorRepoProvider) {
    return new BrateLorHistoryUseCase_Factory(brateLorRepoProvider);
  }

  /**
   * Static so callers already holding a repository can build the use case without a provider.
   */
  public static BrateLorHistoryUseCase newInstance(BrateLorRepository brateLorRepo) {
    return new BrateLorHistoryUseCase(brateLorRepo);
  }
}
