/*
 * Sets the tracker field of a ConfirmTopUpWallet to an EventTracker taken from its provider.
 * injectMembers fetches one tracker per call and delegates the field write to the static
 * injectTracker, which can also be called directly with a tracker already in hand.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class ConfirmTopUpWallet_MembersInjector implements MembersInjector<ConfirmTopUpWallet> {
  private final Provider<EventTracker> trackerProvider;

  public ConfirmTopUpWallet_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ConfirmTopUpWallet> create(Provider<EventTracker> trackerProvider) {
    return new ConfirmTopUpWallet_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ConfirmTopUpWallet instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(ConfirmTopUpWallet instance, EventTracker tracker) {
    // Assigns the field directly, so tracker must stay non-private and reachable from this
    // package.
    instance.tracker = tracker;
  }
}
