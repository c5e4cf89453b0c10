/*
 * Turns a BrateLorRepository obtained from its provider into a BrateLorHistoryUseCase through
 * BrateLorModule.INSTANCE, with get() forwarding to the static provide method.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.BrateLorRepository;
import ik.emerge.velsario.bratelor.history.usecase.BrateLorHistoryUseCase;

import javax.inject.Provider;

/**
 * Builds BrateLorHistoryUseCase from whatever BrateLorRepository binding the graph supplies; no
 * scoping, so each get() asks the module again.
 */
public final class BrateLorModule_ProvideBrateLorHistoryUseCaseFactory implements Factory<BrateLorHistoryUseCase> {
  private final Provider<BrateLorRepository> brateLorRepoProvider;

  public BrateLorModule_ProvideBrateLorHistoryUseCaseFactory(
      Provider<BrateLorRepository> brateLorRepoProvider) {
    this.brateLorRepoProvider = brateLorRepoProvider;
  }

  @Override
  public BrateLorHistoryUseCase get() {
    // The repository provider is queried on every call, so whether the same repository comes back
    // depends on how that provider is bound.
    return provideBrateLorHistoryUseCase(brateLorRepoProvider.get());
  }

  public static BrateLorModule_ProvideBrateLorHistoryUseCaseFactory create(
      Provider<BrateLorRepository> brateLorRepoProvider) {
    return new BrateLorModule_ProvideBrateLorHistoryUseCaseFactory(brateLorRepoProvider);
  }

  public static BrateLorHistoryUseCase provideBrateLorHistoryUseCase(BrateLorRepository brateLorRepo) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(BrateLorModule.INSTANCE.provideBrateLorHistoryUseCase(brateLorRepo));
  }
}
