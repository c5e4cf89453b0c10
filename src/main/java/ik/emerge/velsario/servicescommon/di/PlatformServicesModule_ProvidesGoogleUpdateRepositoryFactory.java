/*
 * Supplies AppUpdateRepository through
 * PlatformServicesModule.INSTANCE.providesGoogleUpdateRepository. The method receives five inputs:
 * a Context, an AppLogger, AppBuildInfo, an AppUpdateInfoRepository and a FeatureFlagRepository.
 * Each get() reads every provider in that order and passes the values to the static
 * providesGoogleUpdateRepository. That method also serves callers that hold the values directly,
 * and it rejects a null result. The factory keeps only the providers, so building the repository
 * twice yields two module calls.
 */
package ik.emerge.velsario.servicescommon.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo;
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateInfoRepository;
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

public final class PlatformServicesModule_ProvidesGoogleUpdateRepositoryFactory implements Factory<AppUpdateRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLogger> loggerProvider;

  /**
   * AppBuildInfo is also an input to the analytics tracker, so both depend on the same build-info
   * binding.
   */
  private final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * Typed as AppUpdateInfoRepository even though the field is named for storage. It is passed to
   * the module as appUpdateInfoStorage.
   */
  private final Provider<AppUpdateInfoRepository> appUpdateInfoStorageProvider;

  /**
   * The feature-flag repository is one more input to the module call.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public PlatformServicesModule_ProvidesGoogleUpdateRepositoryFactory(
      Provider<Context> contextProvider, Provider<AppLogger> loggerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppUpdateInfoRepository> appUpdateInfoStorageProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.appUpdateInfoStorageProvider = appUpdateInfoStorageProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public AppUpdateRepository get() {
    // All five providers are called before the module method runs, so a failure in any one of them
    // stops the build.
    return providesGoogleUpdateRepository(contextProvider.get(), loggerProvider.get(), appBuildInfoProvider.get(), appUpdateInfoStorageProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static PlatformServicesModule_ProvidesGoogleUpdateRepositoryFactory create(
      Provider<Context> contextProvider, Provider<AppLogger> loggerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppUpdateInfoRepository> appUpdateInfoStorageProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new PlatformServicesModule_ProvidesGoogleUpdateRepositoryFactory(contextProvider, loggerProvider, appBuildInfoProvider, appUpdateInfoStorageProvider, featureFlagRepositoryProvider);
  }

  public static AppUpdateRepository providesGoogleUpdateRepository(Context context,
      AppLogger logger, AppBuildInfo appBuildInfo,
      AppUpdateInfoRepository appUpdateInfoStorage,
      FeatureFlagRepository featureFlagRepository) {
    // A null from the module throws a NullPointerException here instead of reaching code that
    // checks for updates.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.providesGoogleUpdateRepository(context, logger, appBuildInfo, appUpdateInfoStorage, featureFlagRepository));
  }
}
