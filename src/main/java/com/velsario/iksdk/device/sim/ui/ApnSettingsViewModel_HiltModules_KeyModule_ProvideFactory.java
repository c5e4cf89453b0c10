/*
 * Supplies the view model's string key through a stateless Factory. create returns one lazily
 * built shared instance, and both get and the static provide return KeyModule.provide after a
 * not-null check.
 */
package com.velsario.iksdk.device.sim.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApnSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApnSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key method returns null, so no caller receives a null
    // key.
    return Preconditions.checkNotNullFromProvides(ApnSettingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ApnSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApnSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ApnSettingsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
