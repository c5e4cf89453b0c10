/*
 * Builds GoogleAnalytics instances for Dagger's dependency graph. The four providers are stored
 * when the factory is built, and each get() call pulls one value from each provider in a fixed
 * order and passes them to newInstance, which calls the constructor directly. create() is the
 * static way to wire up the providers, and newInstance() lets callers that already hold the four
 * dependencies skip the providers entirely.
 */
package ik.emerge.velsario.googleservices.analytics;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;

import dagger.internal.Factory;

import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class GoogleAnalytics_Factory implements Factory<GoogleAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<EmergeSettings> settingsProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private final Provider<FeatureFlagRepository> featureFlagProvider;

  public GoogleAnalytics_Factory(
      Provider<Context> contextProvider,
      Provider<EmergeSettings> settingsProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FeatureFlagRepository> featureFlagProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public GoogleAnalytics get() {
    // Every call asks each provider again and no GoogleAnalytics is kept here, so whether callers
    // share one instance or get a fresh one depends only on how the providers themselves are
    // scoped.
    return newInstance(
        contextProvider.get(),
        settingsProvider.get(),
        appBuildInfoProvider.get(),
        featureFlagProvider.get());
  }

  public static GoogleAnalytics_Factory create(
      Provider<Context> contextProvider,
      Provider<EmergeSettings> settingsProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FeatureFlagRepository> featureFlagProvider) {
    return new GoogleAnalytics_Factory(
        contextProvider, settingsProvider, appBuildInfoProvider, featureFlagProvider);
  }

  public static GoogleAnalytics newInstance(
      Context context,
      EmergeSettings settings,
      AppBuildInfo appBuildInfo,
      FeatureFlagRepository featureFlagRepository) {
    return new GoogleAnalytics(context, settings, appBuildInfo, featureFlagRepository);
  }
}
