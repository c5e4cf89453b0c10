/*
 * Assembles a SplashRepository from eight inputs, the most of any factory here. get() resolves
 * eight providers, among them an AuthRepository, an ik.emerge FeatureFlagRepository, the two SIM
 * utilities and a CrashlyticsLogger, and passes them in a fixed order to
 * RepositoryModule.provideSplashRepository. The factory holds only its eight final provider
 * fields, so each get() repeats every lookup and the module call, and nothing is cached between
 * calls.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;
import app.analytics.AlertsService;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.splashscreen.data.repository.SplashRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

/**
 * Supplies a SplashRepository from eight dependencies: Context, CoroutineScope, AuthRepository,
 * FeatureFlagStore, AlertsService, SimConfigurationUtils, LogApnCorrectionUtils and
 * CrashlyticsLogger.
 */
public final class SplashRepositoryFactory implements dagger.internal.Factory<SplashRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  public final Provider<AuthRepository> loginRepositoryProvider;

  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<SimConfigurationUtils> simConfigurationProvider;

  public final Provider<LogApnCorrectionUtils> apnCorrectionProvider;

  /**
   * This field supplies a CrashlyticsLogger, which is passed on as the last argument,
   * googleServicesConfig.
   */
  public final Provider<CrashlyticsLogger> googleServicesConfigProvider;

  /**
   * The constructor, create and provideSplashRepository take their arguments in one shared order,
   * from Context to CrashlyticsLogger. Adding a dependency means inserting it at the same position
   * in all three and in get().
   */
  public SplashRepositoryFactory(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<AuthRepository> loginRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<SimConfigurationUtils> simConfigurationProvider,
      Provider<LogApnCorrectionUtils> apnCorrectionProvider,
      Provider<CrashlyticsLogger> googleServicesConfigProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.simConfigurationProvider = simConfigurationProvider;
    this.apnCorrectionProvider = apnCorrectionProvider;
    this.googleServicesConfigProvider = googleServicesConfigProvider;
  }

  @Override
  public SplashRepository get() {
    // The eight provider calls run left to right before the module call. If the AlertsService
    // provider, fifth in line, throws, the Context, scope, AuthRepository and
    // FeatureFlagRepository have already been resolved, and the last three providers are never
    // called.
    return provideSplashRepository(contextProvider.get(), coroutineScopeProvider.get(), loginRepositoryProvider.get(), featureFlagRepositoryProvider.get(), alertsServiceProvider.get(), simConfigurationProvider.get(), apnCorrectionProvider.get(), googleServicesConfigProvider.get());
  }

  public static SplashRepositoryFactory create(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<AuthRepository> loginRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<SimConfigurationUtils> simConfigurationProvider,
      Provider<LogApnCorrectionUtils> apnCorrectionProvider,
      Provider<CrashlyticsLogger> googleServicesConfigProvider) {
    // create only forwards to the constructor and performs no checks of its own.
    return new SplashRepositoryFactory(contextProvider, coroutineScopeProvider, loginRepositoryProvider, featureFlagRepositoryProvider, alertsServiceProvider, simConfigurationProvider, apnCorrectionProvider, googleServicesConfigProvider);
  }

  public static SplashRepository provideSplashRepository(Context context,
      kotlinx.coroutines.CoroutineScope coroutineScope, AuthRepository loginRepository,
      FeatureFlagRepository featureFlagRepository, AlertsService alertsService,
      SimConfigurationUtils simConfigurationUtils,
      LogApnCorrectionUtils logApnCorrectionUtils, CrashlyticsLogger googleServicesConfig) {
    // The static form lets a caller with eight ready values skip the providers. A null
    // SplashRepository from RepositoryModule throws a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSplashRepository(context, coroutineScope, loginRepository, featureFlagRepository, alertsService, simConfigurationUtils, logApnCorrectionUtils, googleServicesConfig));
  }
}
