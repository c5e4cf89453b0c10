/*
 * Supplies GetEnvironmentFeatureEnabledUseCase objects to Dagger. It is built over a
 * FeatureFlagRepository rather than the environment repository the sibling use case factories
 * take. Each get() reads a FeatureFlagRepository from the provider and constructs the use case
 * through newInstance.
 */
package ik.emerge.velsario.environment.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class GetEnvironmentFeatureEnabledUseCase_Factory implements Factory<GetEnvironmentFeatureEnabledUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public GetEnvironmentFeatureEnabledUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public GetEnvironmentFeatureEnabledUseCase get() {
    // The provider is queried on every get(), so no repository is cached inside this factory.
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static GetEnvironmentFeatureEnabledUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GetEnvironmentFeatureEnabledUseCase_Factory(featureFlagRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case directly from a FeatureFlagRepository, skipping
   * the provider.
   */
  public static GetEnvironmentFeatureEnabledUseCase newInstance(
      FeatureFlagRepository featureFlagRepository) {
    return new GetEnvironmentFeatureEnabledUseCase(featureFlagRepository);
  }
}
