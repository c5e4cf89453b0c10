package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import app.analytics.AlertsService;

/**
 * Supplies the AlertsService that ends up in the activity's tracker field.
 */
public final class ConfirmTopUpWalletMembersInjector implements dagger.MembersInjector<ConfirmTopUpWallet> {
  public final javax.inject.Provider<AlertsService> trackerProvider;

  public ConfirmTopUpWalletMembersInjector(javax.inject.Provider<AlertsService> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<ConfirmTopUpWallet> create(
      javax.inject.Provider<AlertsService> trackerProvider) {
    return new ConfirmTopUpWalletMembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ConfirmTopUpWallet instance) {
    // Calls trackerProvider.get() on every call, so whether the activity gets a new or a shared
    // object depends on trackerProvider.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the tracker field directly, so that field must not be private.
   */
  public static void injectTracker(ConfirmTopUpWallet instance, AlertsService tracker) {
    instance.tracker = tracker;
  }
}
