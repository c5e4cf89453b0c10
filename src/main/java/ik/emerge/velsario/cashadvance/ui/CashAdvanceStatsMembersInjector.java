/*
 * Sets a CashAdvanceStatsActivity's injected members from two providers stored at construction.
 * Each injectMembers() call takes one value from each provider. The base-class slot is set through
 * BaseActivityMembersInjector and the analytics field through the static injectAnalytics, which
 * can also be called directly.
 */
package ik.emerge.velsario.cashadvance.ui;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import dagger.MembersInjector;
import ik.emerge.velsario.base.ui.activity.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class CashAdvanceStatsMembersInjector implements MembersInjector<CashAdvanceStatsActivity> {
  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<Analytics> analyticsProvider;

  public CashAdvanceStatsMembersInjector(Provider<AlertsService> alertsServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CashAdvanceStatsActivity> create(
      Provider<AlertsService> alertsServiceProvider, Provider<Analytics> analyticsProvider) {
    // Each call builds a new injector around the given providers.
    return new CashAdvanceStatsMembersInjector(alertsServiceProvider, analyticsProvider);
  }

  /**
   * The AlertsService from alertsServiceProvider fills the base view-model factory slot first. The
   * Analytics from analyticsProvider then fills the analytics field.
   */
  @Override
  public void injectMembers(CashAdvanceStatsActivity instance) {
    BaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CashAdvanceStatsActivity instance,
      Analytics analytics) {
    // Plain field write with no null check, so a null Analytics is stored as given.
    instance.analytics = analytics;
  }
}
