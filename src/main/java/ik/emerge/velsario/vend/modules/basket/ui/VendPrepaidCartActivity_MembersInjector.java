/*
 * Fills the eventTracker and logger fields of a VendPrepaidCartActivity from two Providers.
 * injectMembers resolves the EventTracker provider first, then the AppLogger provider. It assigns
 * each value through a static helper that writes the field directly, so both fields must be
 * visible from this package.
 */
package ik.emerge.velsario.vend.modules.basket.ui;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class VendPrepaidCartActivity_MembersInjector implements MembersInjector<VendPrepaidCartActivity> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppLogger> loggerProvider;

  public VendPrepaidCartActivity_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<AppLogger> loggerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<VendPrepaidCartActivity> create(
      Provider<EventTracker> eventTrackerProvider, Provider<AppLogger> loggerProvider) {
    return new VendPrepaidCartActivity_MembersInjector(eventTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(VendPrepaidCartActivity instance) {
    // Each call resolves the providers again, so injecting the same instance twice replaces both
    // fields.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectEventTracker(VendPrepaidCartActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Static, so a caller can set the logger alone without a provider.
   */
  public static void injectLogger(VendPrepaidCartActivity instance, AppLogger logger) {
    instance.logger = logger;
  }
}
