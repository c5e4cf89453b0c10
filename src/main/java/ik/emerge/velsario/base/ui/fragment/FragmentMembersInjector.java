/*
 * Dagger members injector for PermissionFragment: injectMembers takes an AlertsService from the
 * provider and stores it in the terminal field via a static setter that also works without a
 * provider.
 */
package ik.emerge.velsario.base.ui.fragment;

import app.analytics.AlertsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<PermissionFragment> {
  public final Provider<AlertsService> alertsServiceProvider;

  public FragmentMembersInjector(Provider<AlertsService> alertsServiceProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<AlertsService> alertsServiceProvider) {
    return new FragmentMembersInjector(alertsServiceProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    // One get() per injection; the provider decides whether the instance is shared.
    injectViewModelFactory(instance, alertsServiceProvider.get());
  }

  public static void injectViewModelFactory(
      PermissionFragment instance, AlertsService alertsService) {
    instance.terminal = alertsService;
  }
}
