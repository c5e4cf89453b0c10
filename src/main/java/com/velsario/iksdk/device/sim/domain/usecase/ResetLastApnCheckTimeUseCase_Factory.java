/*
 * Supplies ResetLastApnCheckTimeUseCase instances as a Dagger Factory from an ApnPreferences
 * provider, the same dependency the Get and Set UseVelsarioSimEnabled factories take.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetLastApnCheckTimeUseCase_Factory implements Factory<ResetLastApnCheckTimeUseCase> {
  private final Provider<ApnPreferences> apnPreferencesProvider;

  public ResetLastApnCheckTimeUseCase_Factory(Provider<ApnPreferences> apnPreferencesProvider) {
    this.apnPreferencesProvider = apnPreferencesProvider;
  }

  @Override
  public ResetLastApnCheckTimeUseCase get() {
    // The provider is asked on each call rather than once at construction, and its result goes
    // straight into a new use case.
    return newInstance(apnPreferencesProvider.get());
  }

  public static ResetLastApnCheckTimeUseCase_Factory create(
      Provider<ApnPreferences> apnPreferencesProvider) {
    return new ResetLastApnCheckTimeUseCase_Factory(apnPreferencesProvider);
  }

  public static ResetLastApnCheckTimeUseCase newInstance(ApnPreferences apnPreferences) {
    return new ResetLastApnCheckTimeUseCase(apnPreferences);
  }
}
