/*
 * Fills the tracker field of a VendFragment: injectMembers takes an EventTracker from the stored
 * provider and passes it to the static injectTracker, which assigns the field directly.
 */
package ik.emerge.velsario.vend.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class VendFragment_MembersInjector implements MembersInjector<VendFragment> {
  private final Provider<EventTracker> trackerProvider;

  public VendFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VendFragment> create(Provider<EventTracker> trackerProvider) {
    return new VendFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(VendFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(VendFragment instance, EventTracker tracker) {
    // Assigning the field from another class works only while tracker is not private; any tracker
    // already set is replaced.
    instance.tracker = tracker;
  }
}
