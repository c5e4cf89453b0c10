/*
 * Sets the EventTracker field on a CustomFragmentActivity. The provider is stored when the
 * injector is constructed and read once per injectMembers call.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class CustomFragmentActivity_MembersInjector implements MembersInjector<CustomFragmentActivity> {
  private final Provider<EventTracker> trackerProvider;

  public CustomFragmentActivity_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CustomFragmentActivity> create(
      Provider<EventTracker> trackerProvider) {
    return new CustomFragmentActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CustomFragmentActivity instance) {
    // The provider is read at injection time rather than cached, so each call receives whatever
    // the provider yields then.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static so that other injectors can reuse this assignment; the tracker field must be reachable
   * from this package.
   */
  public static void injectTracker(CustomFragmentActivity instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
