/*
 * Supplies ConfigureCurrentSimUseCase instances as a Dagger Factory from a SimConfigurationUtils
 * provider, in the same shape as ConfigureSimUseCase_Factory. get() resolves the provider and
 * passes the result to newInstance(), which calls the constructor.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureCurrentSimUseCase_Factory implements Factory<ConfigureCurrentSimUseCase> {
  private final Provider<SimConfigurationUtils> simConfigurationUtilsProvider;

  public ConfigureCurrentSimUseCase_Factory(
      Provider<SimConfigurationUtils> simConfigurationUtilsProvider) {
    this.simConfigurationUtilsProvider = simConfigurationUtilsProvider;
  }

  @Override
  public ConfigureCurrentSimUseCase get() {
    // Each call builds a new use case, so two get() calls give distinct objects even if the
    // provider returns the same SimConfigurationUtils.
    return newInstance(simConfigurationUtilsProvider.get());
  }

  public static ConfigureCurrentSimUseCase_Factory create(
      Provider<SimConfigurationUtils> simConfigurationUtilsProvider) {
    return new ConfigureCurrentSimUseCase_Factory(simConfigurationUtilsProvider);
  }

  public static ConfigureCurrentSimUseCase newInstance(
      SimConfigurationUtils simConfigurationUtils) {
    return new ConfigureCurrentSimUseCase(simConfigurationUtils);
  }
}
