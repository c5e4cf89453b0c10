/*
 * Exposes DeviceIdViewModel's KeyModule.provide() as a Dagger factory. get() and the static
 * provide() both return the string after a non-null check that throws on null. create() always
 * returns the same instance from a lazily initialised holder.
 */
package ik.emerge.velsario.vend.common.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceIdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
