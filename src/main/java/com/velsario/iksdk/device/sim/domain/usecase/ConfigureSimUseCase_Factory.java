/*
 * Supplies ConfigureSimUseCase instances as a Dagger Factory from a SimConfigurationUtils
 * provider, the same dependency ConfigureCurrentSimUseCase_Factory takes.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureSimUseCase_Factory implements Factory<ConfigureSimUseCase> {
  private final Provider<SimConfigurationUtils> simConfigurationUtilsProvider;

  public ConfigureSimUseCase_Factory(
      Provider<SimConfigurationUtils> simConfigurationUtilsProvider) {
    this.simConfigurationUtilsProvider = simConfigurationUtilsProvider;
  }

  @Override
  public ConfigureSimUseCase get() {
    // The provider is asked on every call rather than once at construction, so each call makes a
    // new ConfigureSimUseCase.
    return newInstance(simConfigurationUtilsProvider.get());
  }

  public static ConfigureSimUseCase_Factory create(
      Provider<SimConfigurationUtils> simConfigurationUtilsProvider) {
    return new ConfigureSimUseCase_Factory(simConfigurationUtilsProvider);
  }

  /**
   * Static entry that builds the use case from an already resolved SimConfigurationUtils and
   * bypasses any provider.
   */
  public static ConfigureSimUseCase newInstance(SimConfigurationUtils simConfigurationUtils) {
    return new ConfigureSimUseCase(simConfigurationUtils);
  }
}
