/*
 * Dagger members injector for SettingsActivity. The constructor stores five providers, and each
 * injectMembers call reads each provider once and writes the result straight into a field of the
 * activity. The static inject helpers let the same writes happen without an injector, and create
 * does exactly what the constructor does.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.receivers.EventTracker;

/**
 * Fills a SettingsActivity's fields: the three base-class fields first, then the tap-on-phone
 * repository and the event tracker.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  /**
   * Named analyticsProvider but typed AlertsService. injectMembers passes its value to the base
   * class's injectViewModelFactory.
   */
  public final Provider<AlertsService> analyticsProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public SettingsActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.sdkProvider = sdkProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.tapOnPhoneRepositoryProvider = tapOnPhoneRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Builds an injector from the five providers, passed on in constructor order.
   */
  public static MembersInjector<SettingsActivity> create(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SettingsActivityMembersInjector(sdkProvider, analyticsProvider, loggerProvider, tapOnPhoneRepositoryProvider, eventTrackerProvider);
  }

  /**
   * Sets only the tapOnPhoneRepository field and needs no instance of this class.
   */
  public static void injectTapOnPhoneRepository(SettingsActivity instance,
      TapOnPhoneRepository2 tapOnPhoneRepository) {
    instance.tapOnPhoneRepository = tapOnPhoneRepository;
  }

  /**
   * Sets only the eventTracker field and needs no instance of this class.
   */
  public static void injectEventTracker(SettingsActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are written before the activity's own, so the inherited sdk, view-model
    // factory and preferences slots already hold values when tapOnPhoneRepository and eventTracker
    // are set.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, analyticsProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
    // Whatever a provider returns is written as it is; no null check happens here.
    injectTapOnPhoneRepository(instance, tapOnPhoneRepositoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }
}
