/*
 * Supplies PersistBrateLorSummaryUseCase instances: create stores a preferences provider and a
 * repository provider, and each get() reads one value from each and hands them to newInstance,
 * which forwards them to the use case constructor.
 */
package ik.emerge.velsario.bratelor.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.bratelor.BrateLorPreferences;
import ik.emerge.velsario.bratelor.BrateLorRepository;

import javax.inject.Provider;

/**
 * Creates PersistBrateLorSummaryUseCase; note preferences come before the repository here, unlike
 * the report factory.
 */
public final class PersistBrateLorSummaryUseCase_Factory implements Factory<PersistBrateLorSummaryUseCase> {
  private final Provider<BrateLorPreferences> brateLorPrefProvider;

  private final Provider<BrateLorRepository> brateLorRepoProvider;

  public PersistBrateLorSummaryUseCase_Factory(Provider<BrateLorPreferences> brateLorPrefProvider,
      Provider<BrateLorRepository> brateLorRepoProvider) {
    this.brateLorPrefProvider = brateLorPrefProvider;
    this.brateLorRepoProvider = brateLorRepoProvider;
  }

  @Override
  public PersistBrateLorSummaryUseCase get() {
    // Preferences are fetched before the repository, matching the constructor; swapping the two
    // provider arguments in create would not compile, because the provider types differ.
    return newInstance(brateLorPrefProvider.get(), brateLorRepoProvider.get());
  }

  public static PersistBrateLorSummaryUseCase_Factory create(
      Provider<BrateLorPreferences> brateLorPrefProvider,
      Provider<BrateLorRepository> brateLorRepoProvider) {
    return new PersistBrateLorSummaryUseCase_Factory(brateLorPrefProvider, brateLorRepoProvider);
  }

  /**
   * Builds the use case directly from values already in hand, with no provider involved.
   */
  public static PersistBrateLorSummaryUseCase newInstance(BrateLorPreferences brateLorPref,
      BrateLorRepository brateLorRepo) {
    return new PersistBrateLorSummaryUseCase(brateLorPref, brateLorRepo);
  }
}
