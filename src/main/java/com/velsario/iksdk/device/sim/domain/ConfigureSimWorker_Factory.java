/*
 * Builds ConfigureSimWorker instances by combining two values known only at run time, the Context
 * and WorkerParameters, with three injected dependencies held as providers. Unlike the plain
 * factories it does not implement Factory, because get() needs those run-time arguments.
 * ConfigureSimWorker_AssistedFactory_Impl is the caller that supplies them. Each call constructs a
 * new worker.
 */
package com.velsario.iksdk.device.sim.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;

import javax.inject.Provider;

public final class ConfigureSimWorker_Factory {
  private final Provider<SimConfigurationUtils> simConfigurationUtilsProvider;

  private final Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider;

  /**
   * Holds a Provider of DispatcherProvider; its value is passed as the worker's dispatcher
   * argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ConfigureSimWorker_Factory(Provider<SimConfigurationUtils> simConfigurationUtilsProvider,
      Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.simConfigurationUtilsProvider = simConfigurationUtilsProvider;
    this.logApnCorrectionUtilsProvider = logApnCorrectionUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The context and workerParams come from the caller, while the SIM utilities, APN correction
   * logging and dispatcher are read from their providers on every call.
   */
  public ConfigureSimWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, simConfigurationUtilsProvider.get(), logApnCorrectionUtilsProvider.get(), dispatcherProvider.get());
  }

  public static ConfigureSimWorker_Factory create(
      Provider<SimConfigurationUtils> simConfigurationUtilsProvider,
      Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ConfigureSimWorker_Factory(simConfigurationUtilsProvider, logApnCorrectionUtilsProvider, dispatcherProvider);
  }

  /**
   * The worker constructor takes the two run-time values first, then the three injected ones.
   */
  public static ConfigureSimWorker newInstance(Context context, WorkerParameters workerParams,
      SimConfigurationUtils simConfigurationUtils, LogApnCorrectionUtils logApnCorrectionUtils,
      DispatcherProvider dispatcher) {
    return new ConfigureSimWorker(context, workerParams, simConfigurationUtils, logApnCorrectionUtils, dispatcher);
  }
}
