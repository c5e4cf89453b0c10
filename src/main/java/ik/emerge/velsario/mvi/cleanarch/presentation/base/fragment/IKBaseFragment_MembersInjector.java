/*
 * Sets the tracker field of an IKBaseFragment from a provider. A new provider value is fetched on
 * each injectMembers call. The static injectTracker assigns the field without an injector
 * instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.fragment;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class IKBaseFragment_MembersInjector implements MembersInjector<IKBaseFragment> {
  private final Provider<EventTracker> trackerProvider;

  public IKBaseFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<IKBaseFragment> create(Provider<EventTracker> trackerProvider) {
    return new IKBaseFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(IKBaseFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(IKBaseFragment instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
