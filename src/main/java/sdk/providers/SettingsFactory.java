/*
 * get() resolves the Context before the EmergeSettings, then calls the static
 * provideCrashlyticsLogger. Code can also call that method directly with both values already
 * resolved.
 */
package sdk.providers;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;

import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CrashlyticsLogger built by ServicesModule.createGoogleServicesConfig from a
 * Context and EmergeSettings.
 */
public final class SettingsFactory implements Factory<CrashlyticsLogger> {
  public final Provider<Context> context;

  public final Provider<EmergeSettings> settings;

  /**
   * Both providers are stored unresolved, so no Context or settings are fetched until get().
   */
  public SettingsFactory(Provider<Context> context, Provider<EmergeSettings> settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override
  public CrashlyticsLogger get() {
    return provideCrashlyticsLogger(context.get(), settings.get());
  }

  public static SettingsFactory create(Provider<Context> context,
      Provider<EmergeSettings> settings) {
    return new SettingsFactory(context, settings);
  }

  public static CrashlyticsLogger provideCrashlyticsLogger(Context context, EmergeSettings settings) {
    // A null from createGoogleServicesConfig throws NullPointerException here, so consumers never
    // receive a null logger.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createGoogleServicesConfig(context, settings));
  }
}
