/*
 * Sets BrateLorSummaryFragment's tracker: injectMembers takes one EventTracker from the provider
 * and passes it to the static injectTracker, which assigns the field.
 */
package ik.emerge.velsario.bratelor.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

/**
 * Fills the tracker field on BrateLorSummaryFragment, and the field stays null until injection has
 * run.
 */
public final class BrateLorSummaryFragment_MembersInjector implements MembersInjector<BrateLorSummaryFragment> {
  private final Provider<EventTracker> trackerProvider;

  public BrateLorSummaryFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BrateLorSummaryFragment> create(
      Provider<EventTracker> trackerProvider) {
    return new BrateLorSummaryFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BrateLorSummaryFragment instance) {
    // The provider is queried on each call, so repeated injection reassigns tracker.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(BrateLorSummaryFragment instance, EventTracker tracker) {
    // Plain assignment with no null check, usable directly when a tracker is already at hand.
    instance.tracker = tracker;
  }
}
