/*
 * Supplies the EventTracker binding by passing a Context, EmergeSettings, AppBuildInfo, a
 * ProfileDatasource and a FeatureFlagRepository to
 * PlatformServicesModule.INSTANCE.provideAnalyticsManager. The module is reached through its
 * static INSTANCE, so unlike ReceiptModule factories this one takes no module argument. Each get()
 * reads all five providers and then calls the static provideAnalyticsManager. Code that already
 * has the five values can call that static method directly, bypassing the providers. Receipt code
 * also depends on EventTracker, through ReceiptRepository and PrintReceiptDialogFragment.
 */
package ik.emerge.velsario.servicescommon.di;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

import shared.ProfileDatasource;

public final class PlatformServicesModule_ProvideAnalyticsManagerFactory implements Factory<EventTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<EmergeSettings> settingsProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private final Provider<ProfileDatasource> profileDataSourceProvider;

  /**
   * Feature flags reach the tracker through this provider. The same FeatureFlagRepository type is
   * also an input to ReceiptUseCases and to the update repository.
   */
  private final Provider<FeatureFlagRepository> featureFlagProvider;

  public PlatformServicesModule_ProvideAnalyticsManagerFactory(
      Provider<Context> contextProvider, Provider<EmergeSettings> settingsProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<ProfileDatasource> profileDataSourceProvider,
      Provider<FeatureFlagRepository> featureFlagProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public EventTracker get() {
    // No caching takes place here. Each call builds a new tracker unless the module method itself
    // returns a shared one.
    return provideAnalyticsManager(contextProvider.get(), settingsProvider.get(), appBuildInfoProvider.get(), profileDataSourceProvider.get(), featureFlagProvider.get());
  }

  public static PlatformServicesModule_ProvideAnalyticsManagerFactory create(
      Provider<Context> contextProvider, Provider<EmergeSettings> settingsProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<ProfileDatasource> profileDataSourceProvider,
      Provider<FeatureFlagRepository> featureFlagProvider) {
    return new PlatformServicesModule_ProvideAnalyticsManagerFactory(contextProvider, settingsProvider, appBuildInfoProvider, profileDataSourceProvider, featureFlagProvider);
  }

  public static EventTracker provideAnalyticsManager(Context context, EmergeSettings settings,
      AppBuildInfo appBuildInfo, ProfileDatasource profileDataSource,
      FeatureFlagRepository featureFlag) {
    // Throws a NullPointerException if the module yields null, so analytics failures surface when
    // the object is built rather than when it is used.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.provideAnalyticsManager(context, settings, appBuildInfo, profileDataSource, featureFlag));
  }
}
