/*
 * Supplies the LoginRepository, the widest binding in this package, from seven inputs: a Context,
 * a CoroutineScope, an EventTracker, an AppLogger, two feature-flag repositories and a
 * CrashlyticsLogger. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() fetches each input once in parameter order and passes them to the
 * static providesLoginRepository, which forwards to the RepositoryModule singleton and rejects a
 * null return. Because the static method takes plain values, code that already holds instances can
 * call it without any providers.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

public final class RepositoryModule_ProvidesLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<AppLogger> loggerProvider;

  /**
   * FeatureFlagRepository and LocalFeatureFlagRepository arrive as separate providers and are
   * passed on as separate arguments. Neither is derived from the other here.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider;

  private final Provider<CrashlyticsLogger> crashLoggerProvider;

  /**
   * Adding or removing an input means changing the constructor, create(), get() and the static
   * method together, with the same parameter order in each, since every argument is positional.
   */
  public RepositoryModule_ProvidesLoginRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventTracker> trackerProvider,
      Provider<AppLogger> loggerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.localFeatureFlagRepositoryProvider = localFeatureFlagRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public LoginRepository get() {
    // Each provider is called exactly once per get(), from left to right. If one throws, the later
    // ones are not resolved and no repository is built.
    return providesLoginRepository(contextProvider.get(), scopeProvider.get(), trackerProvider.get(), loggerProvider.get(), featureFlagRepositoryProvider.get(), localFeatureFlagRepositoryProvider.get(), crashLoggerProvider.get());
  }

  public static RepositoryModule_ProvidesLoginRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<EventTracker> trackerProvider, Provider<AppLogger> loggerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    return new RepositoryModule_ProvidesLoginRepositoryFactory(contextProvider, scopeProvider, trackerProvider, loggerProvider, featureFlagRepositoryProvider, localFeatureFlagRepositoryProvider, crashLoggerProvider);
  }

  public static LoginRepository providesLoginRepository(Context context, CoroutineScope scope,
      EventTracker tracker, AppLogger logger, FeatureFlagRepository featureFlagRepository,
      LocalFeatureFlagRepository localFeatureFlagRepository, CrashlyticsLogger crashLogger) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException whose
    // message points at the non-nullable provides method.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesLoginRepository(context, scope, tracker, logger, featureFlagRepository, localFeatureFlagRepository, crashLogger));
  }
}
