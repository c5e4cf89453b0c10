/*
 * Supplies a WalletTopUpInstructionsATM with its EventTracker. injectMembers pulls a tracker from
 * the provider at injection time and hands it to the static injectTracker, which stores it
 * directly on the instance's tracker field.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class WalletTopUpInstructionsATM_MembersInjector implements MembersInjector<WalletTopUpInstructionsATM> {
  private final Provider<EventTracker> trackerProvider;

  public WalletTopUpInstructionsATM_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<WalletTopUpInstructionsATM> create(
      Provider<EventTracker> trackerProvider) {
    return new WalletTopUpInstructionsATM_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(WalletTopUpInstructionsATM instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(WalletTopUpInstructionsATM instance, EventTracker tracker) {
    // Works only while tracker is a non-private field visible within this package.
    instance.tracker = tracker;
  }
}
