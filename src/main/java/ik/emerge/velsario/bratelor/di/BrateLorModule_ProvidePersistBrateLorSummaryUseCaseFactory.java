/*
 * Creates a PersistBrateLorSummaryUseCase by resolving BrateLorPreferences and BrateLorRepository
 * from their providers and passing both to BrateLorModule.INSTANCE. The constructor, create and
 * the static provide method all take the preferences before the repository; because the two
 * provider types differ, swapping them at a call site fails to compile rather than silently mixing
 * them.
 */
package ik.emerge.velsario.bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.BrateLorPreferences;
import ik.emerge.velsario.bratelor.BrateLorRepository;
import ik.emerge.velsario.bratelor.usecase.PersistBrateLorSummaryUseCase;

import javax.inject.Provider;

/**
 * Unscoped factory for PersistBrateLorSummaryUseCase; parameter order is preferences first, then
 * repository, matching the module method.
 */
public final class BrateLorModule_ProvidePersistBrateLorSummaryUseCaseFactory implements Factory<PersistBrateLorSummaryUseCase> {
  private final Provider<BrateLorPreferences> brateLorPreferencesProvider;

  private final Provider<BrateLorRepository> repositoryProvider;

  public BrateLorModule_ProvidePersistBrateLorSummaryUseCaseFactory(
      Provider<BrateLorPreferences> brateLorPreferencesProvider,
      Provider<BrateLorRepository> repositoryProvider) {
    this.brateLorPreferencesProvider = brateLorPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersistBrateLorSummaryUseCase get() {
    // Preferences are fetched before the repository on every call, and this factory caches neither
    // value.
    return providePersistBrateLorSummaryUseCase(brateLorPreferencesProvider.get(), repositoryProvider.get());
  }

  public static BrateLorModule_ProvidePersistBrateLorSummaryUseCaseFactory create(
      Provider<BrateLorPreferences> brateLorPreferencesProvider,
      Provider<BrateLorRepository> repositoryProvider) {
    return new BrateLorModule_ProvidePersistBrateLorSummaryUseCaseFactory(brateLorPreferencesProvider, repositoryProvider);
  }

  public static PersistBrateLorSummaryUseCase providePersistBrateLorSummaryUseCase(
      BrateLorPreferences brateLorPreferences, BrateLorRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(BrateLorModule.INSTANCE.providePersistBrateLorSummaryUseCase(brateLorPreferences, repository));
  }
}
