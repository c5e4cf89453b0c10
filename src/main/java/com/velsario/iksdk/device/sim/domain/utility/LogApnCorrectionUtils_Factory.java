/*
 * Supplies LogApnCorrectionUtils instances as a Dagger Factory from three providers, for
 * DeviceInfoManager, SimManager and ApnEventLogger. The providers are stored unresolved. get()
 * asks each of them once per call and passes the three results to newInstance(), which calls the
 * LogApnCorrectionUtils constructor.
 */
package com.velsario.iksdk.device.sim.domain.utility;

import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager;
import com.velsario.iksdk.device.sim.SimManager;
import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogApnCorrectionUtils_Factory implements Factory<LogApnCorrectionUtils> {
  private final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  private final Provider<SimManager> simManagerProvider;

  private final Provider<ApnEventLogger> loggerProvider;

  public LogApnCorrectionUtils_Factory(Provider<DeviceInfoManager> deviceInfoManagerProvider,
      Provider<SimManager> simManagerProvider, Provider<ApnEventLogger> loggerProvider) {
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
    this.simManagerProvider = simManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LogApnCorrectionUtils get() {
    // Arguments are resolved left to right, so the DeviceInfoManager provider is asked first. If
    // any provider throws, the later ones are not asked and no instance is built.
    return newInstance(deviceInfoManagerProvider.get(), simManagerProvider.get(), loggerProvider.get());
  }

  public static LogApnCorrectionUtils_Factory create(
      Provider<DeviceInfoManager> deviceInfoManagerProvider,
      Provider<SimManager> simManagerProvider, Provider<ApnEventLogger> loggerProvider) {
    return new LogApnCorrectionUtils_Factory(deviceInfoManagerProvider, simManagerProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the constructor, and because the three types differ, a swapped
   * argument fails to compile.
   */
  public static LogApnCorrectionUtils newInstance(DeviceInfoManager deviceInfoManager,
      SimManager simManager, ApnEventLogger logger) {
    return new LogApnCorrectionUtils(deviceInfoManager, simManager, logger);
  }
}
