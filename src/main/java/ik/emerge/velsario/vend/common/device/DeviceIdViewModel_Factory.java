/*
 * Creates DeviceIdViewModel through its no-argument constructor. The factory holds no state, so
 * create() returns one shared instance from a holder class, while each get() still builds a new
 * view model.
 */
package ik.emerge.velsario.vend.common.device;

import dagger.internal.Factory;

public final class DeviceIdViewModel_Factory implements Factory<DeviceIdViewModel> {
  @Override
  public DeviceIdViewModel get() {
    return newInstance();
  }

  public static DeviceIdViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIdViewModel newInstance() {
    return new DeviceIdViewModel();
  }

  private static final class InstanceHolder {
    private static final DeviceIdViewModel_Factory INSTANCE = new DeviceIdViewModel_Factory();
  }
}
