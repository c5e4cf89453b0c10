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

/**
 * Builds an AlertsService through ServicesModule.createEventTracker. Each field feeds the module
 * parameter of the same type.
 */
public final class EmergeSdkFactory implements Factory<AlertsService> {
  public final Provider<Context> context;

  public final Provider<EmergeSettings> settings;

  public final Provider<DisplayInfo> sessionStore;

  public final Provider<FeatureFlagStore> keyStore;

  public final Provider<ProfileDataSource> profileSource;

  public final Provider<ResourceAccessor> configStore;

  public final Provider<CrashlyticsLogger> eventTracker;

  public final Provider<FeatureFlagRepository> flagRepository;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public EmergeSdkFactory(Provider<Context> context, Provider<EmergeSettings> settings,
      Provider<DisplayInfo> sessionStore, Provider<FeatureFlagStore> keyStore,
      Provider<ProfileDataSource> profileSource, Provider<ResourceAccessor> configStore,
      Provider<CrashlyticsLogger> eventTracker, Provider<FeatureFlagRepository> flagRepository) {
    this.context = context;
    this.settings = settings;
    this.sessionStore = sessionStore;
    this.keyStore = keyStore;
    this.profileSource = profileSource;
    this.configStore = configStore;
    this.eventTracker = eventTracker;
    this.flagRepository = flagRepository;
  }

  @Override
  public AlertsService get() {
    // Each call resolves all eight providers in this order before the module method runs. Nothing
    // is cached here, so repeated get() calls repeat that work.
    return provideSdk(context.get(), settings.get(), sessionStore.get(), keyStore.get(), profileSource.get(), configStore.get(), eventTracker.get(), flagRepository.get());
  }

  public static EmergeSdkFactory create(Provider<Context> context,
      Provider<EmergeSettings> settings, Provider<DisplayInfo> sessionStore,
      Provider<FeatureFlagStore> keyStore, Provider<ProfileDataSource> profileSource,
      Provider<ResourceAccessor> configStore, Provider<CrashlyticsLogger> eventTracker,
      Provider<FeatureFlagRepository> flagRepository) {
    return new EmergeSdkFactory(context, settings, sessionStore, keyStore, profileSource, configStore, eventTracker, flagRepository);
  }

  public static AlertsService provideSdk(Context context, EmergeSettings settings,
      DisplayInfo sessionStore, FeatureFlagStore keyStore, ProfileDataSource profileSource,
      ResourceAccessor configStore, CrashlyticsLogger eventTracker, FeatureFlagRepository flagRepository) {
    // Arguments must follow createEventTracker's parameter order. A null result throws
    // NullPointerException and never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createEventTracker(context, settings, sessionStore, keyStore, profileSource, configStore, eventTracker, flagRepository));
  }
}
