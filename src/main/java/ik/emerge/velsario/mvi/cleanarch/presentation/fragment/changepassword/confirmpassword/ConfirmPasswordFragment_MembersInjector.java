/*
 * Injects an EventTracker into a ConfirmPasswordFragment's tracker field. It takes a value from
 * the provider each time injectMembers runs.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class ConfirmPasswordFragment_MembersInjector implements MembersInjector<ConfirmPasswordFragment> {
  private final Provider<EventTracker> trackerProvider;

  public ConfirmPasswordFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ConfirmPasswordFragment> create(
      Provider<EventTracker> trackerProvider) {
    return new ConfirmPasswordFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ConfirmPasswordFragment instance) {
    // Reads the provider at injection time, not at construction, so it is consulted once per
    // injected fragment.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so tracker must be non-private and reachable from this package.
   * Any earlier value is overwritten.
   */
  public static void injectTracker(ConfirmPasswordFragment instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
