/*
 * Fills the tracker field of an existing ManageBusinessFragment. injectMembers pulls one
 * EventTracker from the stored provider and hands it to the static injectTracker, which assigns
 * it.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.manage;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class ManageBusinessFragment_MembersInjector implements MembersInjector<ManageBusinessFragment> {
  private final Provider<EventTracker> trackerProvider;

  public ManageBusinessFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ManageBusinessFragment> create(
      Provider<EventTracker> trackerProvider) {
    return new ManageBusinessFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ManageBusinessFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(ManageBusinessFragment instance, EventTracker tracker) {
    // The field is written directly, so tracker must stay non-private and keep this name; a null
    // tracker is stored as is.
    instance.tracker = tracker;
  }
}
