/*
 * Builds the SplashRepository from seven inputs: a Context, a CoroutineScope, a LoginRepository, a
 * FeatureFlagRepository, an EventTracker, a LocalFeatureFlagRepository and a CrashlyticsLogger.
 * Each input has its own provider field. get() resolves all of them on every call and then
 * delegates to RepositoryModule.INSTANCE.providesSplashRepository. Because the LoginRepository
 * also arrives through a provider, building a SplashRepository needs a binding for that type in
 * the same graph.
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
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider;

  private final Provider<CrashlyticsLogger> crashLoggerProvider;

  /**
   * Providers are stored as given, with no null checks, so a missing one fails only when get() is
   * first called.
   */
  public RepositoryModule_ProvidesSplashRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<LoginRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.localFeatureFlagRepositoryProvider = localFeatureFlagRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SplashRepository get() {
    // Java evaluates arguments left to right, so the seven providers are asked in field order,
    // from context first to crash logger last. If one of them throws, the later ones are not
    // called and no repository is built.
    return providesSplashRepository(contextProvider.get(), scopeProvider.get(), repositoryProvider.get(), featureFlagRepositoryProvider.get(), eventTrackerProvider.get(), localFeatureFlagRepositoryProvider.get(), crashLoggerProvider.get());
  }

  public static RepositoryModule_ProvidesSplashRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LocalFeatureFlagRepository> localFeatureFlagRepositoryProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    return new RepositoryModule_ProvidesSplashRepositoryFactory(contextProvider, scopeProvider, repositoryProvider, featureFlagRepositoryProvider, eventTrackerProvider, localFeatureFlagRepositoryProvider, crashLoggerProvider);
  }

  public static SplashRepository providesSplashRepository(Context context, CoroutineScope scope,
      LoginRepository repository, FeatureFlagRepository featureFlagRepository,
      EventTracker eventTracker, LocalFeatureFlagRepository localFeatureFlagRepository,
      CrashlyticsLogger crashLogger) {
    // The non-null check covers both paths: direct callers of this static method and get() alike
    // get a NullPointerException instead of a null SplashRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSplashRepository(context, scope, repository, featureFlagRepository, eventTracker, localFeatureFlagRepository, crashLogger));
  }
}
