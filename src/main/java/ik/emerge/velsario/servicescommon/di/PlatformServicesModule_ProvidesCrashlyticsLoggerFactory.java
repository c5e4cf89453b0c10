/*
 * Supplies CrashlyticsLogger by passing a Context and EmergeSettings to
 * PlatformServicesModule.INSTANCE.providesCrashlyticsLogger. get() reads both providers each time
 * and delegates to the static method, which rejects a null result.
 */
package ik.emerge.velsario.servicescommon.di;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

public final class PlatformServicesModule_ProvidesCrashlyticsLoggerFactory implements Factory<CrashlyticsLogger> {
  private final Provider<Context> contextProvider;

  /**
   * EmergeSettings is the same settings type the analytics factory uses, so both services can be
   * driven by one configuration binding.
   */
  private final Provider<EmergeSettings> settingsProvider;

  public PlatformServicesModule_ProvidesCrashlyticsLoggerFactory(
      Provider<Context> contextProvider, Provider<EmergeSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    // The context is read before the settings. Both are fetched again on each call, because the
    // factory keeps no copy.
    return providesCrashlyticsLogger(contextProvider.get(), settingsProvider.get());
  }

  public static PlatformServicesModule_ProvidesCrashlyticsLoggerFactory create(
      Provider<Context> contextProvider, Provider<EmergeSettings> settingsProvider) {
    return new PlatformServicesModule_ProvidesCrashlyticsLoggerFactory(contextProvider, settingsProvider);
  }

  public static CrashlyticsLogger providesCrashlyticsLogger(Context context,
      EmergeSettings settings) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.providesCrashlyticsLogger(context, settings));
  }
}
