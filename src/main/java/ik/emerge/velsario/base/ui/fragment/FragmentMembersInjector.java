package ik.emerge.velsario.base.ui.fragment;

import app.analytics.AlertsService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects PermissionFragment; the AlertsService from the provider is stored in its terminal field,
 * fetched anew on each injectMembers call.
 */
public final class FragmentMembersInjector implements MembersInjector<PermissionFragment> {
  public final Provider<AlertsService> viewModelFactoryProvider;

  public FragmentMembersInjector(Provider<AlertsService> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<AlertsService> viewModelFactoryProvider) {
    return new FragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      PermissionFragment instance, AlertsService viewModelFactory) {
    instance.terminal = viewModelFactory;
  }
}
