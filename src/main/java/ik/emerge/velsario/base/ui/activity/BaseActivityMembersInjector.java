/*
 * Dagger members injector for BaseActivity: injectMembers takes one AlertsService from the
 * provider and hands it to the static setter, which stores it on the activity.
 */
package ik.emerge.velsario.base.ui.activity;

import app.analytics.AlertsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<AlertsService> alertsServiceProvider;

  public BaseActivityMembersInjector(Provider<AlertsService> alertsServiceProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AlertsService> alertsServiceProvider) {
    return new BaseActivityMembersInjector(alertsServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A fresh get() runs on every injection, so whether activities share one AlertsService depends
    // on the provider's scope.
    injectViewModelFactory(instance, alertsServiceProvider.get());
  }

  /**
   * Static, so the field can be set without a provider; the AlertsService is stored in analyticsTracker.
   */
  public static void injectViewModelFactory(
      BaseActivity instance, AlertsService alertsService) {
    instance.analyticsTracker = alertsService;
  }
}
