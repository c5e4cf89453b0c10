/*
 * Dagger members injector for CardMachineSelectionActivity that holds five providers.
 * injectMembers takes one instance from each provider per call. It hands three of them to
 * IKBaseActivityMembersInjector's setters and two to this class's own static setters, which assign
 * cardMachineHolder and tapOnPhoneRepository. Every call asks each provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package ik.emerge.velsario.settings.deviceselection;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.receivers.EventTracker;

import com.velsario.iksdk.core.log.Logger;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

public final class CardMachineSelectionMembersInjector implements dagger.MembersInjector<CardMachineSelectionActivity> {
  public final javax.inject.Provider<VelsaRioSDK> sdkProvider;

  public final javax.inject.Provider<AlertsService> alertsServiceProvider;

  public final javax.inject.Provider<Logger> loggerProvider;

  public final javax.inject.Provider<EventTracker> eventTrackerProvider;

  public final javax.inject.Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider;

  /**
   * Argument order must match the fields: SDK, AlertsService, Logger, EventTracker,
   * TapOnPhoneRepository2.
   */
  public CardMachineSelectionMembersInjector(javax.inject.Provider<VelsaRioSDK> sdkProvider,
      javax.inject.Provider<AlertsService> alertsServiceProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider) {
    this.sdkProvider = sdkProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.tapToPhoneRepositoryProvider = tapToPhoneRepositoryProvider;
  }

  /**
   * Returns a new injector on every call, unlike the string factories, which reuse one shared
   * instance.
   */
  public static dagger.MembersInjector<CardMachineSelectionActivity> create(
      javax.inject.Provider<VelsaRioSDK> sdkProvider, javax.inject.Provider<AlertsService> alertsServiceProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider) {
    return new CardMachineSelectionMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, eventTrackerProvider, tapToPhoneRepositoryProvider);
  }

  @Override
  public void injectMembers(CardMachineSelectionActivity instance) {
    // Inherited base-class fields are filled first, so the two setters for this activity's own
    // fields run afterwards.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    // The AlertsService is passed to the base injector's view-model-factory setter, and the
    // Logger to its preferences setter.
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
    // The EventTracker instance is stored in cardMachineHolder as it is.
    injectCardMachineHolder(instance, eventTrackerProvider.get());
    injectTapOnPhoneRepository(instance, tapToPhoneRepositoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without holding an injector instance.
   */
  public static void injectCardMachineHolder(CardMachineSelectionActivity instance,
      EventTracker eventTracker) {
    instance.cardMachineHolder = eventTracker;
  }

  public static void injectTapOnPhoneRepository(CardMachineSelectionActivity instance,
      TapOnPhoneRepository2 tapRepository) {
    instance.tapOnPhoneRepository = tapRepository;
  }
}
