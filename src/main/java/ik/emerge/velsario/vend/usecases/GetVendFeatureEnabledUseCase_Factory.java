/*
 * Builds GetVendFeatureEnabledUseCase objects from a FeatureFlagRepository: get takes the
 * repository from the stored provider and hands it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory, and newInstance serves callers that already hold a
 * repository.
 */
package ik.emerge.velsario.vend.usecases;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class GetVendFeatureEnabledUseCase_Factory implements Factory<GetVendFeatureEnabledUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public GetVendFeatureEnabledUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public GetVendFeatureEnabledUseCase get() {
    // Each call makes a new use case; whether they share a repository depends on the provider's
    // scope.
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static GetVendFeatureEnabledUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GetVendFeatureEnabledUseCase_Factory(featureFlagRepositoryProvider);
  }

  public static GetVendFeatureEnabledUseCase newInstance(
      FeatureFlagRepository featureFlagRepository) {
    return new GetVendFeatureEnabledUseCase(featureFlagRepository);
  }
}
