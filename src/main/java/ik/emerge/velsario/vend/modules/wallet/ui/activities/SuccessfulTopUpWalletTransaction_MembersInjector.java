/*
 * Gives a SuccessfulTopUpWalletTransaction its EventTracker. Each injectMembers call takes a fresh
 * value from the provider and stores it through the static injectTracker, so the tracker the
 * screen receives depends on how the provider is scoped.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class SuccessfulTopUpWalletTransaction_MembersInjector implements MembersInjector<SuccessfulTopUpWalletTransaction> {
  private final Provider<EventTracker> trackerProvider;

  public SuccessfulTopUpWalletTransaction_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SuccessfulTopUpWalletTransaction> create(
      Provider<EventTracker> trackerProvider) {
    return new SuccessfulTopUpWalletTransaction_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(SuccessfulTopUpWalletTransaction instance) {
    // The provider is queried only here, when injection happens, not when the injector is built.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(SuccessfulTopUpWalletTransaction instance, EventTracker tracker) {
    // Direct field write, so tracker must be accessible from this package.
    instance.tracker = tracker;
  }
}
