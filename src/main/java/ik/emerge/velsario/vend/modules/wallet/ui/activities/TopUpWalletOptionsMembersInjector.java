package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import app.analytics.AlertsService;

/**
 * Supplies the AlertsService that ends up in the activity's tracker field.
 */
public final class TopUpWalletOptionsMembersInjector implements dagger.MembersInjector<TopUpWalletOptions> {
  public final javax.inject.Provider<AlertsService> trackerProvider;

  public TopUpWalletOptionsMembersInjector(javax.inject.Provider<AlertsService> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<TopUpWalletOptions> create(
      javax.inject.Provider<AlertsService> trackerProvider) {
    return new TopUpWalletOptionsMembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TopUpWalletOptions instance) {
    // Calls trackerProvider.get() on every call, so whether the activity gets a new or a shared
    // object depends on trackerProvider.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the tracker field directly, so that field must not be private.
   */
  public static void injectTracker(TopUpWalletOptions instance, AlertsService tracker) {
    instance.tracker = tracker;
  }
}
