/*
 * Injects the tracker field of a TopUpWalletAmountScreen. injectMembers reads one EventTracker
 * from the provider and passes it to the static injectTracker, which does the assignment and can
 * be reused whenever a tracker is already available.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class TopUpWalletAmountScreen_MembersInjector implements MembersInjector<TopUpWalletAmountScreen> {
  private final Provider<EventTracker> trackerProvider;

  public TopUpWalletAmountScreen_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TopUpWalletAmountScreen> create(
      Provider<EventTracker> trackerProvider) {
    return new TopUpWalletAmountScreen_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TopUpWalletAmountScreen instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(TopUpWalletAmountScreen instance, EventTracker tracker) {
    // Needs tracker to be a non-private field visible within this package.
    instance.tracker = tracker;
  }
}
