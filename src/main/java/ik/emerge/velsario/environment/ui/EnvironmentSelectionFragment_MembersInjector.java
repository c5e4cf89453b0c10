/*
 * Fills the tracker field of an EnvironmentSelectionFragment through Dagger's MembersInjector
 * contract. The instance keeps a Provider of EventTracker and asks it for a tracker on each
 * injectMembers call. The static injectTracker does the actual field write and can be called on
 * its own with a tracker already in hand.
 */
package ik.emerge.velsario.environment.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class EnvironmentSelectionFragment_MembersInjector implements MembersInjector<EnvironmentSelectionFragment> {
  private final Provider<EventTracker> trackerProvider;

  public EnvironmentSelectionFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EnvironmentSelectionFragment> create(
      Provider<EventTracker> trackerProvider) {
    return new EnvironmentSelectionFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(EnvironmentSelectionFragment instance) {
    // Every call asks the provider again, so two fragments get the same tracker only if the
    // provider is bound to return one.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(EnvironmentSelectionFragment instance, EventTracker tracker) {
    // This is a direct field write, so the fragment's tracker field must stay visible to this
    // package.
    instance.tracker = tracker;
  }
}
