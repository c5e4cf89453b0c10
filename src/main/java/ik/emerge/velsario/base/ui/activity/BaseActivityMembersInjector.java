package ik.emerge.velsario.base.ui.activity;

import app.analytics.AlertsService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects BaseActivity's single dependency, fetched anew from the provider on each call.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<AlertsService> viewModelFactoryProvider;

  public BaseActivityMembersInjector(Provider<AlertsService> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AlertsService> viewModelFactoryProvider) {
    return new BaseActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without a provider; the AlertsService is stored in presenter.
   */
  public static void injectViewModelFactory(
      BaseActivity instance, AlertsService viewModelFactory) {
    instance.presenter = viewModelFactory;
  }
}
