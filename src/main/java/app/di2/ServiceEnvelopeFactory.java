/*
 * Supplies a DeviceInfoSource from RepositoryModule.provideDeviceInfoSource, which needs no
 * inputs, so create() hands out the one factory kept in InstanceHolder.
 */
package app.di2;

import dagger.internal.Preconditions;
import device.DeviceInfoSource;

public final class ServiceEnvelopeFactory implements dagger.internal.Factory<DeviceInfoSource> {
  @Override
  public DeviceInfoSource get() {
    return provideServiceEnvelope();
  }

  public static ServiceEnvelopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfoSource provideServiceEnvelope() {
    // A null DeviceInfoSource from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeviceInfoSource());
  }

  public static final class InstanceHolder {
    public static final ServiceEnvelopeFactory INSTANCE = new ServiceEnvelopeFactory();
  }
}
