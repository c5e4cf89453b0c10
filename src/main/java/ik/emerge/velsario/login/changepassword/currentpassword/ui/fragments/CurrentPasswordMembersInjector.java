/*
 * Members injector for CurrentPasswordFragment. create wraps an AlertsService provider and
 * injectMembers resolves it on each call. The static injectAnalytics writes the field directly, so
 * a caller that already holds the service can skip the provider.
 */
package ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments;

import app.analytics.AlertsService;

/**
 * Fills the fragment's analytics field from the AlertsService provider.
 */
public final class CurrentPasswordMembersInjector implements dagger.MembersInjector<CurrentPasswordFragment> {
  public final javax.inject.Provider<AlertsService> analyticsProvider;

  public CurrentPasswordMembersInjector(javax.inject.Provider<AlertsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<CurrentPasswordFragment> create(
      javax.inject.Provider<AlertsService> analyticsProvider) {
    return new CurrentPasswordMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CurrentPasswordFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CurrentPasswordFragment instance,
      AlertsService analytics) {
    // This is a plain field assignment, so it replaces any earlier value and stores null as given.
    instance.analytics = analytics;
  }
}
