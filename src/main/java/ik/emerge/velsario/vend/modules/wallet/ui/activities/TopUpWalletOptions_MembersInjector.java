/*
 * Sets the tracker field of a TopUpWalletOptions from an EventTracker provider. create wraps the
 * provider in a new injector, injectMembers obtains a tracker per call, and injectTracker performs
 * the actual write.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class TopUpWalletOptions_MembersInjector implements MembersInjector<TopUpWalletOptions> {
  private final Provider<EventTracker> trackerProvider;

  public TopUpWalletOptions_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TopUpWalletOptions> create(Provider<EventTracker> trackerProvider) {
    return new TopUpWalletOptions_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TopUpWalletOptions instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(TopUpWalletOptions instance, EventTracker tracker) {
    // Plain field assignment, so tracker must be reachable from this package.
    instance.tracker = tracker;
  }
}
