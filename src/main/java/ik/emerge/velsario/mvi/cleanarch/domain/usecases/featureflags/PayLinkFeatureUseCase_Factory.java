/*
 * Creates PayLinkFeatureUseCase objects from a FeatureFlagRepository obtained through a stored
 * Provider, resolving it inside get and building through newInstance.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class PayLinkFeatureUseCase_Factory implements Factory<PayLinkFeatureUseCase> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepoProvider;

  public PayLinkFeatureUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    this.featureFlagRepoProvider = featureFlagRepoProvider;
  }

  @Override
  public PayLinkFeatureUseCase get() {
    // The provider is called again each time, so no use case is reused between calls.
    return newInstance(featureFlagRepoProvider.get());
  }

  public static PayLinkFeatureUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    return new PayLinkFeatureUseCase_Factory(featureFlagRepoProvider);
  }

  public static PayLinkFeatureUseCase newInstance(FeatureFlagRepository featureFlagRepo) {
    return new PayLinkFeatureUseCase(featureFlagRepo);
  }
}
