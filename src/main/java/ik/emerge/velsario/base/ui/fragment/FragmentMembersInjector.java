package ik.emerge.velsario.base.ui.fragment;

import app.analytics.AlertsService;
import hf.MembersInjector;
import oo.Provider2;

/**
 * Injects PermissionFragment; the AlertsService from the provider is stored in its terminal field,
 * fetched anew on each injectMembers call.
 */
public final class FragmentMembersInjector implements MembersInjector<PermissionFragment> {
  public final Provider2<AlertsService> viewModelFactoryProvider;

  public FragmentMembersInjector(Provider2<AlertsService> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider2<AlertsService> viewModelFactoryProvider) {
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
