/*
 * Fills the tracker field of a ShareIntentReceiver with an EventTracker taken from a provider.
 * injectMembers fetches one tracker per call and passes it to the static injectTracker, which
 * makes the only field assignment.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.recievers;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class ShareIntentReceiver_MembersInjector implements MembersInjector<ShareIntentReceiver> {
  private final Provider<EventTracker> trackerProvider;

  public ShareIntentReceiver_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ShareIntentReceiver> create(
      Provider<EventTracker> trackerProvider) {
    return new ShareIntentReceiver_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ShareIntentReceiver instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(ShareIntentReceiver instance, EventTracker tracker) {
    // Writes the field directly, so the field must stay visible from this package; no null check
    // is made on either argument.
    instance.tracker = tracker;
  }
}
