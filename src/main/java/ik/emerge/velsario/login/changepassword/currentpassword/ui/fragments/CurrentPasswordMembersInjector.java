package ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments;

import app.analytics.AlertsService;

/**
 * Fills the fragment's analytics field from the AlertsService provider, despite the presenter
 * naming.
 */
public final class CurrentPasswordMembersInjector implements dagger.MembersInjector<CurrentPasswordFragment> {
  public final javax.inject.Provider<AlertsService> presenterProvider;

  public CurrentPasswordMembersInjector(javax.inject.Provider<AlertsService> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CurrentPasswordFragment> create(
      javax.inject.Provider<AlertsService> presenterProvider) {
    return new CurrentPasswordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurrentPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set without a provider, and any earlier value is overwritten.
   */
  public static void injectPresenter(CurrentPasswordFragment instance,
      AlertsService presenter) {
    instance.analytics = presenter;
  }
}
