package ik.emerge.velsario.settings.deviceselection;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.receivers.EventTracker;

import config.GoogleServicesConfig;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

/**
 * Sets the base-activity members and then this activity's own two fields.
 */
public final class CardMachineSelectionMembersInjector implements hf.b_2<CardMachineSelectionActivity> {
  public final oo.a_2<VelsaRioSDK> sdkProvider;

  public final oo.a_2<AlertsService> sessionProvider;

  public final oo.a_2<GoogleServicesConfig> repositoryProvider;

  public final oo.a_2<EventTracker> cardDeviceProvider;

  public final oo.a_2<TapOnPhoneRepository2> tapToPhoneRepositoryProvider;

  /**
   * Argument order must match the fields: SDK, AlertsService, GoogleServicesConfig, EventTracker,
   * TapOnPhoneRepository2.
   */
  public CardMachineSelectionMembersInjector(oo.a_2<VelsaRioSDK> sdkProvider,
      oo.a_2<AlertsService> sessionProvider,
      oo.a_2<GoogleServicesConfig> repositoryProvider,
      oo.a_2<EventTracker> cardDeviceProvider,
      oo.a_2<TapOnPhoneRepository2> tapToPhoneRepositoryProvider) {
    this.sdkProvider = sdkProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.cardDeviceProvider = cardDeviceProvider;
    this.tapToPhoneRepositoryProvider = tapToPhoneRepositoryProvider;
  }

  public static hf.b_2<CardMachineSelectionActivity> create(
      oo.a_2<VelsaRioSDK> sdkProvider, oo.a_2<AlertsService> sessionProvider,
      oo.a_2<GoogleServicesConfig> repositoryProvider,
      oo.a_2<EventTracker> cardDeviceProvider,
      oo.a_2<TapOnPhoneRepository2> tapToPhoneRepositoryProvider) {
    return new CardMachineSelectionMembersInjector(sdkProvider, sessionProvider, repositoryProvider, cardDeviceProvider, tapToPhoneRepositoryProvider);
  }

  @Override
  public void injectMembers(CardMachineSelectionActivity instance) {
    // Each provider is queried once per call, and base members are set before the activity's own.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    // The AlertsService is passed to the base injector's view-model-factory setter, and the
    // GoogleServicesConfig to its preferences setter.
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, sessionProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, repositoryProvider.get());
    injectDeviceRepository(instance, cardDeviceProvider.get());
    injectTapRepository(instance, tapToPhoneRepositoryProvider.get());
  }

  public static void injectDeviceRepository(CardMachineSelectionActivity instance,
      EventTracker deviceRepository) {
    // The EventTracker is stored in the cardMachineHolder field.
    instance.cardMachineHolder = deviceRepository;
  }

  public static void injectTapRepository(CardMachineSelectionActivity instance,
      TapOnPhoneRepository2 tapRepository) {
    instance.tapOnPhoneRepository = tapRepository;
  }
}
