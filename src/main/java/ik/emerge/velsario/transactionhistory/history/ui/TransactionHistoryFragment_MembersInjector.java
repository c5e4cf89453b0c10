/*
 * Fills a TransactionHistoryFragment's injected fields: the event tracker through the base
 * fragment's injector, then the Sdk through injectIkokhaSDK. Each injectMembers call takes fresh
 * values from both providers.
 */
package ik.emerge.velsario.transactionhistory.history.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.fragment.IKBaseFragment_MembersInjector;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import core.Sdk;

public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<Sdk> ikokhaSDKProvider;

  public TransactionHistoryFragment_MembersInjector(Provider<EventTracker> trackerProvider,
      Provider<Sdk> ikokhaSDKProvider) {
    this.trackerProvider = trackerProvider;
    this.ikokhaSDKProvider = ikokhaSDKProvider;
  }

  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<EventTracker> trackerProvider, Provider<Sdk> ikokhaSDKProvider) {
    return new TransactionHistoryFragment_MembersInjector(trackerProvider, ikokhaSDKProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    // The tracker field belongs to the base fragment, so that class's injector sets it, and this
    // runs before the Sdk assignment.
    IKBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectIkokhaSDK(instance, ikokhaSDKProvider.get());
  }

  public static void injectIkokhaSDK(TransactionHistoryFragment instance, Sdk ikokhaSDK) {
    // Writes the field directly, so ikokhaSDK must be reachable from this package and cannot be
    // private.
    instance.ikokhaSDK = ikokhaSDK;
  }
}
