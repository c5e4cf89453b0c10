/*
 * Injects an EventTracker into a CurrentPasswordFragment's tracker field. It takes a value from
 * the provider on each injectMembers call.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class CurrentPasswordFragment_MembersInjector implements MembersInjector<CurrentPasswordFragment> {
  private final Provider<EventTracker> trackerProvider;

  public CurrentPasswordFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CurrentPasswordFragment> create(
      Provider<EventTracker> trackerProvider) {
    return new CurrentPasswordFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CurrentPasswordFragment instance) {
    // Reads the provider only when a fragment is injected, not when this injector is built.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so tracker must be non-private and reachable from this package. An
   * earlier value is overwritten.
   */
  public static void injectTracker(CurrentPasswordFragment instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
