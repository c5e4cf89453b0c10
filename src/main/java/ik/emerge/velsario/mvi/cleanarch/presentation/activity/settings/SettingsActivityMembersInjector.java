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
 * Fills a SettingsActivity's fields: the three base-class fields first, then the card repository
 * and the client.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  public final Provider<VelsaRioSDK> sdkProvider;

  public final Provider<AlertsService> analyticsProvider;

  public final Provider<Logger> sessionProvider;

  public final Provider<TapOnPhoneRepository2> cardRepositoryProvider;

  public final Provider<EventTracker> clientProvider;

  public SettingsActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> analyticsProvider, Provider<Logger> sessionProvider,
      Provider<TapOnPhoneRepository2> cardRepositoryProvider,
      Provider<EventTracker> clientProvider) {
    this.sdkProvider = sdkProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<VelsaRioSDK> sdkProvider,
      Provider<AlertsService> analyticsProvider, Provider<Logger> sessionProvider,
      Provider<TapOnPhoneRepository2> cardRepositoryProvider,
      Provider<EventTracker> clientProvider) {
    return new SettingsActivityMembersInjector(sdkProvider, analyticsProvider, sessionProvider, cardRepositoryProvider, clientProvider);
  }

  /**
   * Sets only the cardRepository field and needs no instance of this class.
   */
  public static void injectCardRepository(SettingsActivity instance,
      TapOnPhoneRepository2 cardRepository) {
    instance.tapOnPhoneRepository = cardRepository;
  }

  /**
   * Sets only the okClient field and needs no instance of this class.
   */
  public static void injectOkClient(SettingsActivity instance, EventTracker okClient) {
    instance.eventTracker = okClient;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each provider's get() is called on every injection. The base-class fields must be set before
    // this class's own fields.
    IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
    IKBaseActivityMembersInjector.injectViewModelFactory(instance, analyticsProvider.get());
    IKBaseActivityMembersInjector.injectPreferences(instance, sessionProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
    injectOkClient(instance, clientProvider.get());
  }
}
