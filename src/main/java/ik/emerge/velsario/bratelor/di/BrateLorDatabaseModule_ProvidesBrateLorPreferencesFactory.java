/*
 * Supplies BrateLorPreferences to a Dagger graph by resolving a Context, EmergeSettings and
 * AppLogger from their providers and handing them to BrateLorDatabaseModule.INSTANCE. get()
 * forwards to the static providesBrateLorPreferences, which callers already holding the three
 * values can also call directly.
 */
package ik.emerge.velsario.bratelor.di;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.bratelor.BrateLorPreferences;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

/**
 * Unscoped factory for BrateLorPreferences, so each get() calls the module again and can yield a
 * separate instance.
 */
public final class BrateLorDatabaseModule_ProvidesBrateLorPreferencesFactory implements Factory<BrateLorPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<EmergeSettings> prefsProvider;

  private final Provider<AppLogger> loggerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public BrateLorDatabaseModule_ProvidesBrateLorPreferencesFactory(Provider<Context> contextProvider,
      Provider<EmergeSettings> prefsProvider, Provider<AppLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BrateLorPreferences get() {
    // Arguments are evaluated left to right, so the context provider is queried before the
    // settings and logger providers on each call.
    return providesBrateLorPreferences(contextProvider.get(), prefsProvider.get(), loggerProvider.get());
  }

  public static BrateLorDatabaseModule_ProvidesBrateLorPreferencesFactory create(
      Provider<Context> contextProvider, Provider<EmergeSettings> prefsProvider,
      Provider<AppLogger> loggerProvider) {
    return new BrateLorDatabaseModule_ProvidesBrateLorPreferencesFactory(contextProvider, prefsProvider, loggerProvider);
  }

  public static BrateLorPreferences providesBrateLorPreferences(Context context,
      EmergeSettings prefs, AppLogger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(BrateLorDatabaseModule.INSTANCE.providesBrateLorPreferences(context, prefs, logger));
  }
}
