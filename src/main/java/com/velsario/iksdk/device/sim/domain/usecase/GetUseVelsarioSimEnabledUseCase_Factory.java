/*
 * Supplies GetUseVelsarioSimEnabledUseCase instances as a Dagger Factory. The constructor or
 * create() stores an ApnPreferences provider, get() resolves it, and newInstance() calls the use
 * case constructor.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetUseVelsarioSimEnabledUseCase over ApnPreferences, the same dependency the Set and
 * ResetLastApnCheckTime factories take.
 */
public final class GetUseVelsarioSimEnabledUseCase_Factory implements Factory<GetUseVelsarioSimEnabledUseCase> {
  private final Provider<ApnPreferences> apnPreferencesProvider;

  public GetUseVelsarioSimEnabledUseCase_Factory(
      Provider<ApnPreferences> apnPreferencesProvider) {
    this.apnPreferencesProvider = apnPreferencesProvider;
  }

  @Override
  public GetUseVelsarioSimEnabledUseCase get() {
    // A new use case is built on each call. Whether the ApnPreferences inside it is shared across
    // calls depends on the provider, not on this class.
    return newInstance(apnPreferencesProvider.get());
  }

  public static GetUseVelsarioSimEnabledUseCase_Factory create(
      Provider<ApnPreferences> apnPreferencesProvider) {
    return new GetUseVelsarioSimEnabledUseCase_Factory(apnPreferencesProvider);
  }

  public static GetUseVelsarioSimEnabledUseCase newInstance(ApnPreferences apnPreferences) {
    return new GetUseVelsarioSimEnabledUseCase(apnPreferences);
  }
}
