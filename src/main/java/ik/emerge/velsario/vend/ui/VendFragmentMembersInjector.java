package ik.emerge.velsario.vend.ui;

import app.analytics.AlertsService;
import app.analytics3.Analytics;

/**
 * Fills VendFragment's fields, calling each provider's get() once per injection.
 */
public final class VendFragmentMembersInjector implements hf.b_2<VendFragment> {
  public final oo.a_2<AlertsService> alertsServiceProvider;

  public final oo.a_2<Analytics> analyticsProvider;

  public VendFragmentMembersInjector(oo.a_2<AlertsService> alertsServiceProvider,
      oo.a_2<Analytics> analyticsProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static hf.b_2<VendFragment> create(
      oo.a_2<AlertsService> alertsServiceProvider, oo.a_2<Analytics> analyticsProvider) {
    return new VendFragmentMembersInjector(alertsServiceProvider, analyticsProvider);
  }

  public static void injectTriggers(VendFragment instance, Analytics triggers) {
    instance.triggers = triggers;
  }

  public static void injectAnalytics(VendFragment instance, AlertsService analytics) {
    instance.analytics = analytics;
  }

  @Override
  public void injectMembers(VendFragment instance) {
    // AlertsService goes into the analytics field and Analytics into triggers; keep this pairing.
    injectAnalytics(instance, alertsServiceProvider.get());
    injectTriggers(instance, analyticsProvider.get());
  }
}
