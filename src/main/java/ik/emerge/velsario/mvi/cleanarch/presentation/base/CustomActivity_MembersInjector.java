/*
 * Sets the EventTracker field on a CustomActivity. The provider is stored when the injector is
 * constructed and read once per injectMembers call.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class CustomActivity_MembersInjector implements MembersInjector<CustomActivity> {
  private final Provider<EventTracker> trackerProvider;

  public CustomActivity_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CustomActivity> create(Provider<EventTracker> trackerProvider) {
    return new CustomActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CustomActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static so that other injectors can reuse this assignment; the tracker field must be reachable
   * from this package.
   */
  public static void injectTracker(CustomActivity instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
