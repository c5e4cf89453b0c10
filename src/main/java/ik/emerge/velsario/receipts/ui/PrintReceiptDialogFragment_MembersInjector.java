/*
 * Fills the tracker field of a PrintReceiptDialogFragment with an EventTracker taken from the
 * provider. injectMembers gets a fresh value from the provider on each call.
 */
package ik.emerge.velsario.receipts.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class PrintReceiptDialogFragment_MembersInjector implements MembersInjector<PrintReceiptDialogFragment> {
  private final Provider<EventTracker> trackerProvider;

  public PrintReceiptDialogFragment_MembersInjector(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PrintReceiptDialogFragment> create(
      Provider<EventTracker> trackerProvider) {
    return new PrintReceiptDialogFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(PrintReceiptDialogFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(PrintReceiptDialogFragment instance, EventTracker tracker) {
    // Writes the field directly, so tracker must stay visible to this package and must not be
    // final.
    instance.tracker = tracker;
  }
}
