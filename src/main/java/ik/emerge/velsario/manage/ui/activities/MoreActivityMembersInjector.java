/*
 * Dagger members injector for MoreActivity. It stores one provider per dependency, and
 * injectMembers reads a value from each one and writes it into the activity. The three base-class
 * fields go through the static helpers of IKBaseActivityMembersInjector before the activity's own
 * analytics field is set. create builds an instance from the same four providers in constructor
 * order.
 */
package ik.emerge.velsario.manage.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import com.velsario.iksdk.core.log.Logger;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoreActivityMembersInjector implements MembersInjector<MoreActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<Analytics> analyticsProvider;

  public MoreActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    this.sdkProvider = sdkProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MoreActivity> create(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MoreActivityMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, analyticsProvider);
  }

  /**
   * Static, so the analytics field can be set without an injector instance.
   */
  public static void injectAnalytics(MoreActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Providers are read here, at injection time, not in the constructor. The AlertsService value
    // fills the base class's view-model factory slot and the Logger value fills its preferences
    // slot.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
    // The activity's own field is written last, after every base-class field already holds its
    // value.
    injectAnalytics(instance, analyticsProvider.get());
  }
}
