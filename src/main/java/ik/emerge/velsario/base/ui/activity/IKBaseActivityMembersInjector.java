/*
 * Dagger members injector for IKBaseActivity: injectMembers pulls one value from each of three
 * providers and writes it to the activity through a static setter, and each setter can be called
 * on its own to set a single field.
 */
package ik.emerge.velsario.base.ui.activity;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects three IKBaseActivity fields in a fixed order: the SDK, then the AlertsService, then the
 * Logger.
 */
public final class IKBaseActivityMembersInjector implements MembersInjector<IKBaseActivity> {
  /**
   * Providers are kept as given; nothing is resolved until injectMembers runs.
   */
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<Logger> loggerProvider;

  public IKBaseActivityMembersInjector(
      Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider) {
    this.sdkProvider = sdkProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<IKBaseActivity> create(
      Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<Logger> loggerProvider) {
    return new IKBaseActivityMembersInjector(
        sdkProvider, alertsServiceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(IKBaseActivity instance) {
    // The get() calls run in this order, so if a provider throws, the fields after it stay unset
    // while earlier ones are already written.
    injectSdk(instance, sdkProvider.get());
    injectViewModelFactory(instance, alertsServiceProvider.get());
    injectPreferences(instance, loggerProvider.get());
  }

  public static void injectSdk(IKBaseActivity instance, VelsaRioSDK sdk) {
    instance.sdk = sdk;
  }

  /**
   * Puts the AlertsService in analyticsTracker, the same field name BaseActivityMembersInjector
   * sets on BaseActivity.
   */
  public static void injectViewModelFactory(
      IKBaseActivity instance, AlertsService alertsService) {
    instance.analyticsTracker = alertsService;
  }

  public static void injectPreferences(
      IKBaseActivity instance, Logger logger) {
    // The Logger is stored in the navigationController field.
    instance.navigationController = logger;
  }
}
