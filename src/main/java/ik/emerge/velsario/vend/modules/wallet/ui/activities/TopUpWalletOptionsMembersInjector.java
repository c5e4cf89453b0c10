package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import app.analytics.AlertsService;

/**
 * Supplies the AlertsService that ends up in the activity's wallet field.
 */
public final class TopUpWalletOptionsMembersInjector implements dagger.MembersInjector<TopUpWalletOptions> {
  public final javax.inject.Provider<AlertsService> presenterProvider;

  public TopUpWalletOptionsMembersInjector(javax.inject.Provider<AlertsService> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<TopUpWalletOptions> create(
      javax.inject.Provider<AlertsService> presenterProvider) {
    return new TopUpWalletOptionsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopUpWalletOptions instance) {
    // Calls presenterProvider.get() on every call, so whether the activity gets a new or a shared
    // object depends on presenterProvider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the wallet field directly, so that field must not be private.
   */
  public static void injectPresenter(TopUpWalletOptions instance, AlertsService presenter) {
    instance.wallet = presenter;
  }
}
