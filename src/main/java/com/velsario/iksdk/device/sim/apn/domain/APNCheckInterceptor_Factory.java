/*
 * Assembles APNCheckInterceptor instances for Dagger from five dependencies: an Android Context,
 * SimConfigurationUtils, a Logger, a DispatcherProvider and LogApnCorrectionUtils. The constructor
 * only stores one Provider per dependency, and nothing is resolved until get() runs. get() then
 * reads all five providers and forwards the values to newInstance, which calls the interceptor
 * constructor. Each get() returns a new interceptor, so interceptors share a dependency only when
 * its provider hands out the same object.
 */
package com.velsario.iksdk.device.sim.apn.domain;

import android.content.Context;

import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APNCheckInterceptor_Factory implements Factory<APNCheckInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<SimConfigurationUtils> simConfigurationUtilsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Despite the name, this is a Provider of DispatcherProvider; its value becomes the dispatcher
   * argument of the interceptor.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider;

  public APNCheckInterceptor_Factory(Provider<Context> contextProvider,
      Provider<SimConfigurationUtils> simConfigurationUtilsProvider,
      Provider<Logger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider) {
    this.contextProvider = contextProvider;
    this.simConfigurationUtilsProvider = simConfigurationUtilsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logApnCorrectionUtilsProvider = logApnCorrectionUtilsProvider;
  }

  @Override
  public APNCheckInterceptor get() {
    // All five providers are read on every call, in the same order the constructor takes its
    // arguments.
    return newInstance(contextProvider.get(), simConfigurationUtilsProvider.get(), loggerProvider.get(), dispatcherProvider.get(), logApnCorrectionUtilsProvider.get());
  }

  /**
   * Static entry point that wraps the five providers without resolving any of them.
   */
  public static APNCheckInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<SimConfigurationUtils> simConfigurationUtilsProvider,
      Provider<Logger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider) {
    return new APNCheckInterceptor_Factory(contextProvider, simConfigurationUtilsProvider, loggerProvider, dispatcherProvider, logApnCorrectionUtilsProvider);
  }

  /**
   * Direct constructor path for callers that already hold all five dependencies.
   */
  public static APNCheckInterceptor newInstance(Context context,
      SimConfigurationUtils simConfigurationUtils, Logger logger, DispatcherProvider dispatcher,
      LogApnCorrectionUtils logApnCorrectionUtils) {
    return new APNCheckInterceptor(context, simConfigurationUtils, logger, dispatcher, logApnCorrectionUtils);
  }
}
