/*
 * Supplies DeviceCapabilitiesMediator objects through Dagger's Factory interface, using one shared
 * factory object and a no-argument constructor.
 */
package com.velsario.iksdk.device.capabilities;

import dagger.internal.Factory;

public final class DeviceCapabilitiesMediator_Factory implements Factory<DeviceCapabilitiesMediator> {
  @Override
  public DeviceCapabilitiesMediator get() {
    // Builds a new mediator on every call, so any state it holds is not shared between callers
    // that go through get().
    return newInstance();
  }

  public static DeviceCapabilitiesMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceCapabilitiesMediator newInstance() {
    return new DeviceCapabilitiesMediator();
  }

  /**
   * The JVM initializes this nested class, and so INSTANCE, only when create() first reads it.
   */
  public static final class InstanceHolder {
    private static final DeviceCapabilitiesMediator_Factory INSTANCE = new DeviceCapabilitiesMediator_Factory();

    private InstanceHolder() {}
  }
}
