/*
 * Sets the eventTracker field of an existing DoWalletPurchaseBusinessLogic, either through
 * injectMembers, which takes a tracker from the stored provider, or through the static
 * injectEventTracker with a tracker the caller already has. The factory in this package calls the
 * static method right after construction.
 */
package ik.emerge.velsario.wallet.data;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class DoWalletPurchaseBusinessLogic_MembersInjector implements MembersInjector<DoWalletPurchaseBusinessLogic> {
  private final Provider<EventTracker> eventTrackerProvider;

  public DoWalletPurchaseBusinessLogic_MembersInjector(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<DoWalletPurchaseBusinessLogic> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new DoWalletPurchaseBusinessLogic_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(DoWalletPurchaseBusinessLogic instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(DoWalletPurchaseBusinessLogic instance,
      EventTracker eventTracker) {
    // Plain assignment, so calling it twice leaves the later tracker in place.
    instance.eventTracker = eventTracker;
  }
}
