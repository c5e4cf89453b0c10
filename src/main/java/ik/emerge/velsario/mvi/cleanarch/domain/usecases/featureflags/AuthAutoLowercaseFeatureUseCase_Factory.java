/*
 * Builds AuthAutoLowercaseFeatureUseCase instances for Dagger from a FeatureFlagRepository reached
 * through a Provider, so the flag source is fetched at each get call and not when the factory is
 * created.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class AuthAutoLowercaseFeatureUseCase_Factory implements Factory<AuthAutoLowercaseFeatureUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepoProvider;

  public AuthAutoLowercaseFeatureUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    this.featureFlagRepoProvider = featureFlagRepoProvider;
  }

  @Override
  public AuthAutoLowercaseFeatureUseCase get() {
    // Resolves the repository first, then constructs through newInstance, so the factory path and
    // the direct path create the use case the same way.
    return newInstance(featureFlagRepoProvider.get());
  }

  public static AuthAutoLowercaseFeatureUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepoProvider) {
    return new AuthAutoLowercaseFeatureUseCase_Factory(featureFlagRepoProvider);
  }

  public static AuthAutoLowercaseFeatureUseCase newInstance(FeatureFlagRepository featureFlagRepo) {
    return new AuthAutoLowercaseFeatureUseCase(featureFlagRepo);
  }
}
