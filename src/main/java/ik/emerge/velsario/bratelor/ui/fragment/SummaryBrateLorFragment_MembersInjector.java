/*
 * Fills the tracker field of a SummaryBrateLorFragment: injectMembers takes an EventTracker from
 * the held provider on each call and hands it to the static injectTracker, which callers can also
 * use directly with a tracker they already hold.
 */
package ik.emerge.velsario.bratelor.ui.fragment;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class SummaryBrateLorFragment_MembersInjector implements MembersInjector<SummaryBrateLorFragment> {
  private final Provider<EventTracker> trackerProvider;

  public SummaryBrateLorFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SummaryBrateLorFragment> create(
      Provider<EventTracker> trackerProvider) {
    return new SummaryBrateLorFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(SummaryBrateLorFragment instance) {
    // The provider is asked at injection time rather than when this injector is built, so each
    // fragment gets whatever the provider returns at that moment.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, so tracker must stay non-private in SummaryBrateLorFragment.
   */
  public static void injectTracker(SummaryBrateLorFragment instance, EventTracker tracker) {
    instance.tracker = tracker;
  }
}
