/*
 * Supplies SetUseVelsarioSimEnabledUseCase instances as a Dagger Factory. create() or the
 * constructor stores an ApnPreferences provider, and get() resolves it on each call.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SetUseVelsarioSimEnabledUseCase. It pairs with GetUseVelsarioSimEnabledUseCase_Factory, and
 * both take ApnPreferences.
 */
public final class SetUseVelsarioSimEnabledUseCase_Factory implements Factory<SetUseVelsarioSimEnabledUseCase> {
  private final Provider<ApnPreferences> apnPreferencesProvider;

  public SetUseVelsarioSimEnabledUseCase_Factory(
      Provider<ApnPreferences> apnPreferencesProvider) {
    this.apnPreferencesProvider = apnPreferencesProvider;
  }

  @Override
  public SetUseVelsarioSimEnabledUseCase get() {
    // Builds a fresh use case every time, because no instance is cached in this factory.
    return newInstance(apnPreferencesProvider.get());
  }

  public static SetUseVelsarioSimEnabledUseCase_Factory create(
      Provider<ApnPreferences> apnPreferencesProvider) {
    return new SetUseVelsarioSimEnabledUseCase_Factory(apnPreferencesProvider);
  }

  /**
   * Builds the use case directly from a resolved ApnPreferences, which lets callers skip the
   * provider entirely.
   */
  public static SetUseVelsarioSimEnabledUseCase newInstance(ApnPreferences apnPreferences) {
    return new SetUseVelsarioSimEnabledUseCase(apnPreferences);
  }
}
