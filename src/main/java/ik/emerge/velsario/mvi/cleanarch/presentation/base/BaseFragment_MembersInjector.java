/*
 * Sets the EventTracker field on a BaseFragment. The provider is stored when the injector is
 * constructed and read once per injectMembers call.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<EventTracker> trackerProvider;

  public BaseFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<EventTracker> trackerProvider) {
    return new BaseFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static so that other injectors can reuse this assignment; the tracker field must be reachable
   * from this package.
   */
  public static void injectTracker(BaseFragment instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
