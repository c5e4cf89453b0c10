/*
 * Dagger members injector for CustomActivity: injectMembers fetches an AlertsService and a Logger
 * from their providers and writes them to the session and logger fields through two static setters
 * that can also be called alone.
 */
package ik.emerge.velsario.base.ui.activity;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomActivityMembersInjector implements MembersInjector<CustomActivity> {
  public final Provider<AlertsService> alertsServiceProvider;
  public final Provider<Logger> loggerProvider;

  public CustomActivityMembersInjector(
      Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CustomActivity> create(
      Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider) {
    return new CustomActivityMembersInjector(alertsServiceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CustomActivity instance) {
    injectViewModelFactory(instance, alertsServiceProvider.get());
    // The two setters touch separate fields, so their order does not change the result; each
    // provider is queried once per injection.
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(
      CustomActivity instance, AlertsService alertsService) {
    instance.session = alertsService;
  }

  public static void injectLogger(CustomActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
