/*
 * Supplies InvoiceFeatureUseCase instances built on a FeatureFlagRepository. The factory stores a
 * Provider, get resolves it, and newInstance calls the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class InvoiceFeatureUseCase_Factory implements Factory<InvoiceFeatureUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepoProvider;

  public InvoiceFeatureUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    this.featureFlagRepoProvider = featureFlagRepoProvider;
  }

  @Override
  public InvoiceFeatureUseCase get() {
    // Nothing is cached here, so each call returns a distinct use case.
    return newInstance(featureFlagRepoProvider.get());
  }

  public static InvoiceFeatureUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    return new InvoiceFeatureUseCase_Factory(featureFlagRepoProvider);
  }

  /**
   * Direct construction path for a repository that is already at hand.
   */
  public static InvoiceFeatureUseCase newInstance(FeatureFlagRepository featureFlagRepo) {
    return new InvoiceFeatureUseCase(featureFlagRepo);
  }
}
