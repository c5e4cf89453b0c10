package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import app.analytics.AlertsService;

/**
 * Supplies the AlertsService that ends up in the activity's tracker field.
 */
public final class TopUpWalletAmountScreenMembersInjector implements dagger.MembersInjector<TopUpWalletAmountScreen> {
  public final javax.inject.Provider<AlertsService> presenterProvider;

  public TopUpWalletAmountScreenMembersInjector(javax.inject.Provider<AlertsService> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<TopUpWalletAmountScreen> create(
      javax.inject.Provider<AlertsService> presenterProvider) {
    return new TopUpWalletAmountScreenMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopUpWalletAmountScreen instance) {
    // Calls presenterProvider.get() on every call, so whether the activity gets a new or a shared
    // object depends on presenterProvider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the tracker field directly, so that field must not be private.
   */
  public static void injectPresenter(TopUpWalletAmountScreen instance, AlertsService presenter) {
    instance.tracker = presenter;
  }
}
