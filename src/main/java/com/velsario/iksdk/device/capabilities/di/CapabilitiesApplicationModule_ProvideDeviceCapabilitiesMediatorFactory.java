/*
 * Exposes CapabilitiesApplicationModule's DeviceCapabilitiesMediator method as a Dagger Factory
 * that needs no inputs; create() hands out one shared factory and get() calls the module method
 * each time.
 */
package com.velsario.iksdk.device.capabilities.di;

import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory implements Factory<DeviceCapabilitiesMediator> {
  @Override
  public DeviceCapabilitiesMediator get() {
    return provideDeviceCapabilitiesMediator();
  }

  public static CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceCapabilitiesMediator provideDeviceCapabilitiesMediator() {
    // A null from the module method is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CapabilitiesApplicationModule.INSTANCE.provideDeviceCapabilitiesMediator());
  }

  /**
   * Loaded, and INSTANCE built, only on the first call to create().
   */
  public static final class InstanceHolder {
    private static final CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory INSTANCE = new CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory();

    private InstanceHolder() {}
  }
}
