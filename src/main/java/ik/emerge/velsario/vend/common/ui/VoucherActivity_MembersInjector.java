/*
 * Fills VoucherActivity's errorParser and eventTracker fields from two providers. injectMembers
 * takes one value from each provider and writes it through the static setters. Callers that
 * already hold the values can use those setters directly.
 */
package ik.emerge.velsario.vend.common.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class VoucherActivity_MembersInjector implements MembersInjector<VoucherActivity> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public VoucherActivity_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.errorParserProvider = errorParserProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<VoucherActivity> create(
      Provider<ErrorParser> errorParserProvider, Provider<EventTracker> eventTrackerProvider) {
    return new VoucherActivity_MembersInjector(errorParserProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(VoucherActivity instance) {
    // The fields are assigned directly, so they must stay non-final and visible to this package.
    // The error parser is set before the event tracker.
    injectErrorParser(instance, errorParserProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectErrorParser(VoucherActivity instance, ErrorParser errorParser) {
    instance.errorParser = errorParser;
  }

  public static void injectEventTracker(VoucherActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
