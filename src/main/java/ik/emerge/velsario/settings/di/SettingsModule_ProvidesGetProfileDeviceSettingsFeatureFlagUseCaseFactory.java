/*
 * Turns a FeatureFlagRepository into the feature flag use case that SettingsViewModel_Factory
 * takes first. FeatureFlagRepository is the type PlatformServicesModule's factory builds by
 * wrapping a LocalFeatureFlagRepository, which ServicesModule's factory in turn builds from a
 * Context. With those bindings, the chain runs from Context to local repository to flag repository
 * to this use case.
 */
package ik.emerge.velsario.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.settings.usecase.GetProfileDeviceSettingsFeatureFlagUseCase;

import javax.inject.Provider;

public final class SettingsModule_ProvidesGetProfileDeviceSettingsFeatureFlagUseCaseFactory implements Factory<GetProfileDeviceSettingsFeatureFlagUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagProvider;

  public SettingsModule_ProvidesGetProfileDeviceSettingsFeatureFlagUseCaseFactory(
      Provider<FeatureFlagRepository> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public GetProfileDeviceSettingsFeatureFlagUseCase get() {
    return providesGetProfileDeviceSettingsFeatureFlagUseCase(featureFlagProvider.get());
  }

  public static SettingsModule_ProvidesGetProfileDeviceSettingsFeatureFlagUseCaseFactory create(
      Provider<FeatureFlagRepository> featureFlagProvider) {
    return new SettingsModule_ProvidesGetProfileDeviceSettingsFeatureFlagUseCaseFactory(featureFlagProvider);
  }

  /**
   * Calls SettingsModule.INSTANCE directly and fails with NullPointerException if the module
   * returns null.
   */
  public static GetProfileDeviceSettingsFeatureFlagUseCase providesGetProfileDeviceSettingsFeatureFlagUseCase(
      FeatureFlagRepository featureFlag) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesGetProfileDeviceSettingsFeatureFlagUseCase(featureFlag));
  }
}
