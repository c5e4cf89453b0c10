/*
 * Builds MonitorConnectionUseCase objects around a DeviceConnectionMonitor: get() asks the
 * provider for a monitor, and newInstance wraps it in a new use case, so the use case receives
 * whichever implementation the provider is bound to.
 */
package ik.emerge.velsario.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorConnectionUseCase_Factory implements Factory<MonitorConnectionUseCase> {
  private final Provider<DeviceConnectionMonitor> monitorProvider;

  public MonitorConnectionUseCase_Factory(Provider<DeviceConnectionMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public MonitorConnectionUseCase get() {
    return newInstance(monitorProvider.get());
  }

  public static MonitorConnectionUseCase_Factory create(
      Provider<DeviceConnectionMonitor> monitorProvider) {
    return new MonitorConnectionUseCase_Factory(monitorProvider);
  }

  public static MonitorConnectionUseCase newInstance(DeviceConnectionMonitor monitor) {
    return new MonitorConnectionUseCase(monitor);
  }
}
