package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import app.analytics.AlertsService;

/**
 * Supplies the AlertsService that ends up in the activity's wallet field.
 */
public final class WalletTopUpInstructionsATMMembersInjector implements dagger.MembersInjector<WalletTopUpInstructionsATM> {
  public final javax.inject.Provider<AlertsService> presenterProvider;

  public WalletTopUpInstructionsATMMembersInjector(javax.inject.Provider<AlertsService> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<WalletTopUpInstructionsATM> create(
      javax.inject.Provider<AlertsService> presenterProvider) {
    return new WalletTopUpInstructionsATMMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletTopUpInstructionsATM instance) {
    // Calls presenterProvider.get() on every call, so whether the activity gets a new or a shared
    // object depends on presenterProvider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the wallet field directly, so that field must not be private.
   */
  public static void injectPresenter(WalletTopUpInstructionsATM instance, AlertsService presenter) {
    instance.wallet = presenter;
  }
}
