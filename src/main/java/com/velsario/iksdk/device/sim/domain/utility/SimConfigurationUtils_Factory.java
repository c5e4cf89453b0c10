/*
 * Supplies SimConfigurationUtils instances as a Dagger Factory from providers for ApnPreferences,
 * ApnCorrectionFeatureFlagSettings and SimManager. SimConfigurationUtils is the dependency that
 * ConfigureSimUseCase_Factory and ConfigureCurrentSimUseCase_Factory take, so when it comes from
 * here, their use cases rest on these three inputs. get() resolves all three providers on each
 * call and hands them to newInstance().
 */
package com.velsario.iksdk.device.sim.domain.utility;

import com.velsario.iksdk.device.sim.SimManager;
import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings;
import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimConfigurationUtils_Factory implements Factory<SimConfigurationUtils> {
  private final Provider<ApnPreferences> apnPreferencesProvider;

  private final Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFeatureFlagSettingsProvider;

  private final Provider<SimManager> simManagerProvider;

  public SimConfigurationUtils_Factory(Provider<ApnPreferences> apnPreferencesProvider,
      Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFeatureFlagSettingsProvider,
      Provider<SimManager> simManagerProvider) {
    this.apnPreferencesProvider = apnPreferencesProvider;
    this.apnCorrectionFeatureFlagSettingsProvider = apnCorrectionFeatureFlagSettingsProvider;
    this.simManagerProvider = simManagerProvider;
  }

  @Override
  public SimConfigurationUtils get() {
    // Java evaluates the arguments left to right, so ApnPreferences is requested first and
    // SimManager last. An exception from any provider stops the call before the constructor runs.
    return newInstance(apnPreferencesProvider.get(), apnCorrectionFeatureFlagSettingsProvider.get(), simManagerProvider.get());
  }

  public static SimConfigurationUtils_Factory create(
      Provider<ApnPreferences> apnPreferencesProvider,
      Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFeatureFlagSettingsProvider,
      Provider<SimManager> simManagerProvider) {
    return new SimConfigurationUtils_Factory(apnPreferencesProvider, apnCorrectionFeatureFlagSettingsProvider, simManagerProvider);
  }

  /**
   * Builds the object straight from resolved values, for callers that hold no providers.
   */
  public static SimConfigurationUtils newInstance(ApnPreferences apnPreferences,
      ApnCorrectionFeatureFlagSettings apnCorrectionFeatureFlagSettings, SimManager simManager) {
    return new SimConfigurationUtils(apnPreferences, apnCorrectionFeatureFlagSettings, simManager);
  }
}
