/*
 * Builds GetProfileDeviceSettingsFeatureFlagUseCase objects for Dagger from a
 * FeatureFlagRepository provider. Each get() asks the provider for a repository and passes it to
 * newInstance, giving a new use case per call. Whether the repository is shared across calls
 * depends on the provider's scope. create wraps a provider in a new factory.
 */
package ik.emerge.velsario.settings.usecase;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class GetProfileDeviceSettingsFeatureFlagUseCase_Factory implements Factory<GetProfileDeviceSettingsFeatureFlagUseCase> {
  private final Provider<FeatureFlagRepository> repoProvider;

  public GetProfileDeviceSettingsFeatureFlagUseCase_Factory(
      Provider<FeatureFlagRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetProfileDeviceSettingsFeatureFlagUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetProfileDeviceSettingsFeatureFlagUseCase_Factory create(
      Provider<FeatureFlagRepository> repoProvider) {
    return new GetProfileDeviceSettingsFeatureFlagUseCase_Factory(repoProvider);
  }

  public static GetProfileDeviceSettingsFeatureFlagUseCase newInstance(
      FeatureFlagRepository repo) {
    return new GetProfileDeviceSettingsFeatureFlagUseCase(repo);
  }
}
