/*
 * Builds a LoginRepositoryImpl for Dagger from seven providers: context, event tracker, logger,
 * coroutine scope, remote and local feature flag repositories, and crash logger. create and the
 * constructor only store the providers. get resolves all seven at call time and passes them
 * positionally to newInstance, which forwards them to the repository constructor in the same
 * order. Because the three methods share one parameter order, adding or reordering a dependency
 * means changing the fields, get, create and newInstance together.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<LocalFeatureFlagRepository> localFeatureFlagRepoProvider;

  private final Provider<CrashlyticsLogger> crashLoggerProvider;

  public LoginRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<EventTracker> trackerProvider, Provider<AppLogger> loggerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepoProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.localFeatureFlagRepoProvider = localFeatureFlagRepoProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Providers are resolved in constructor order on every call and nothing is cached, so each
    // call builds a new repository.
    return newInstance(contextProvider.get(), trackerProvider.get(), loggerProvider.get(), scopeProvider.get(), featureFlagRepositoryProvider.get(), localFeatureFlagRepoProvider.get(), crashLoggerProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<EventTracker> trackerProvider, Provider<AppLogger> loggerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepoProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    // A static entry point that lets callers wrap providers without calling the constructor
    // directly.
    return new LoginRepositoryImpl_Factory(contextProvider, trackerProvider, loggerProvider, scopeProvider, featureFlagRepositoryProvider, localFeatureFlagRepoProvider, crashLoggerProvider);
  }

  public static LoginRepositoryImpl newInstance(Context context, EventTracker tracker,
      AppLogger logger, CoroutineScope scope, FeatureFlagRepository featureFlagRepository,
      LocalFeatureFlagRepository localFeatureFlagRepo, CrashlyticsLogger crashLogger) {
    // The argument order must match the LoginRepositoryImpl constructor exactly. Two feature flag
    // types sit side by side here, so swapping them would fail to compile rather than misroute
    // silently.
    return new LoginRepositoryImpl(context, tracker, logger, scope, featureFlagRepository, localFeatureFlagRepo, crashLogger);
  }
}
