package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import app.analytics.AlertsService;

/**
 * Supplies the AlertsService that ends up in the activity's presenter field.
 */
public final class SuccessfulTopUpWalletTransactionMembersInjector implements dagger.MembersInjector<SuccessfulTopUpWalletTransaction> {
  public final javax.inject.Provider<AlertsService> presenterProvider;

  public SuccessfulTopUpWalletTransactionMembersInjector(
      javax.inject.Provider<AlertsService> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SuccessfulTopUpWalletTransaction> create(
      javax.inject.Provider<AlertsService> presenterProvider) {
    return new SuccessfulTopUpWalletTransactionMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuccessfulTopUpWalletTransaction instance) {
    // Calls presenterProvider.get() on every call, so whether the activity gets a new or a shared
    // object depends on presenterProvider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must not be private.
   */
  public static void injectPresenter(SuccessfulTopUpWalletTransaction instance,
      AlertsService presenter) {
    instance.tracker = presenter;
  }
}
