package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import app.analytics.AlertsService;

/**
 * Supplies the AlertsService that ends up in the activity's presenter field.
 */
public final class ConfirmTopUpWalletMembersInjector implements dagger.MembersInjector<ConfirmTopUpWallet> {
  public final javax.inject.Provider<AlertsService> presenterProvider;

  public ConfirmTopUpWalletMembersInjector(javax.inject.Provider<AlertsService> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ConfirmTopUpWallet> create(
      javax.inject.Provider<AlertsService> presenterProvider) {
    return new ConfirmTopUpWalletMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmTopUpWallet instance) {
    // Calls presenterProvider.get() on every call, so whether the activity gets a new or a shared
    // object depends on presenterProvider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must not be private.
   */
  public static void injectPresenter(ConfirmTopUpWallet instance, AlertsService presenter) {
    instance.presenter = presenter;
  }
}
