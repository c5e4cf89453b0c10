/*
 * Supplies an AlertsService by resolving eight injected dependencies and passing them to
 * ServicesModule.createEventTracker. The constructor only stores the Providers, and nothing is
 * resolved until get() runs, so a provider that fails surfaces there. The static
 * provideAlertsService takes values that are already resolved, so code can call it without a
 * factory instance, and it rejects a null result from the module with NullPointerException.
 */
package sdk.providers;

import app.analytics.AlertsService;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;
import com.velsario.iksdk.core.auth.ProfileDataSource;

import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import display.DisplayInfo;

import settings.FeatureFlagStore;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

import app.resources3.ResourceAccessor;

public final class EmergeSdkFactory implements Factory<AlertsService> {
  /**
   * Each field is a Provider rather than a value, so the dependency is fetched only at get() time
   * and may be a new object on each call, depending on how that provider is bound.
   */
  public final Provider<Context> context;

  public final Provider<EmergeSettings> settings;

  public final Provider<DisplayInfo> displayInfo;

  public final Provider<FeatureFlagStore> featureFlagStore;

  public final Provider<ProfileDataSource> profileSource;

  public final Provider<ResourceAccessor> resourceAccessor;

  public final Provider<CrashlyticsLogger> crashlyticsLogger;

  public final Provider<FeatureFlagRepository> flagRepository;

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile instead of wiring
   * the wrong dependency.
   */
  public EmergeSdkFactory(Provider<Context> context, Provider<EmergeSettings> settings,
      Provider<DisplayInfo> displayInfo, Provider<FeatureFlagStore> featureFlagStore,
      Provider<ProfileDataSource> profileSource, Provider<ResourceAccessor> resourceAccessor,
      Provider<CrashlyticsLogger> crashlyticsLogger, Provider<FeatureFlagRepository> flagRepository) {
    this.context = context;
    this.settings = settings;
    this.displayInfo = displayInfo;
    this.featureFlagStore = featureFlagStore;
    this.profileSource = profileSource;
    this.resourceAccessor = resourceAccessor;
    this.crashlyticsLogger = crashlyticsLogger;
    this.flagRepository = flagRepository;
  }

  @Override
  public AlertsService get() {
    // Each call resolves all eight providers in this order before the module method runs. Nothing
    // is cached here, so repeated get() calls repeat that work.
    return provideAlertsService(context.get(), settings.get(), displayInfo.get(), featureFlagStore.get(), profileSource.get(), resourceAccessor.get(), crashlyticsLogger.get(), flagRepository.get());
  }

  public static EmergeSdkFactory create(Provider<Context> context,
      Provider<EmergeSettings> settings, Provider<DisplayInfo> displayInfo,
      Provider<FeatureFlagStore> featureFlagStore, Provider<ProfileDataSource> profileSource,
      Provider<ResourceAccessor> resourceAccessor, Provider<CrashlyticsLogger> crashlyticsLogger,
      Provider<FeatureFlagRepository> flagRepository) {
    // Builds a new factory on each call, unlike the no-argument factories here that share one
    // instance.
    return new EmergeSdkFactory(context, settings, displayInfo, featureFlagStore, profileSource, resourceAccessor, crashlyticsLogger, flagRepository);
  }

  public static AlertsService provideAlertsService(Context context, EmergeSettings settings,
      DisplayInfo displayInfo, FeatureFlagStore featureFlagStore, ProfileDataSource profileSource,
      ResourceAccessor resourceAccessor, CrashlyticsLogger crashlyticsLogger, FeatureFlagRepository flagRepository) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createEventTracker(context, settings, displayInfo, featureFlagStore, profileSource, resourceAccessor, crashlyticsLogger, flagRepository));
  }
}
