/*
 * Creates DoWalletPurchaseBusinessLogic through its no-argument constructor and then sets its
 * event tracker. get does both steps in order, so what it returns has eventTracker set, while
 * newInstance alone returns an object whose tracker is not yet assigned.
 */
package ik.emerge.velsario.wallet.data;

import dagger.internal.Factory;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class DoWalletPurchaseBusinessLogic_Factory implements Factory<DoWalletPurchaseBusinessLogic> {
  private final Provider<EventTracker> eventTrackerProvider;

  public DoWalletPurchaseBusinessLogic_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public DoWalletPurchaseBusinessLogic get() {
    DoWalletPurchaseBusinessLogic instance = newInstance();
    // The tracker is assigned only after construction, so the constructor cannot rely on
    // eventTracker.
    DoWalletPurchaseBusinessLogic_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static DoWalletPurchaseBusinessLogic_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new DoWalletPurchaseBusinessLogic_Factory(eventTrackerProvider);
  }

  public static DoWalletPurchaseBusinessLogic newInstance() {
    return new DoWalletPurchaseBusinessLogic();
  }
}
