package ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import app.receivers.EventTracker;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

/**
 * Assigns the activity's five injected members, calling each provider's get() once per
 * injectMembers call.
 */
public final class TopOnBoardingActivity_MembersInjector implements MembersInjector<TopOnBoardingActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> preferencesProvider;
    public final Provider<Logger> analyticsProvider;
    public final Provider<EventTracker> tapOnPhoneRepositoryProvider;
    public final Provider<TapOnPhoneRepository2> cardReaderRepositoryProvider;

    public TopOnBoardingActivity_MembersInjector(Provider<VelsaRioSDK> sdkProvider,
                                                 Provider<AlertsService> preferencesProvider,
                                                 Provider<Logger> analyticsProvider,
                                                 Provider<EventTracker> tapOnPhoneRepositoryProvider,
                                                 Provider<TapOnPhoneRepository2> cardReaderRepositoryProvider) {
        this.sdkProvider = sdkProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.tapOnPhoneRepositoryProvider = tapOnPhoneRepositoryProvider;
        this.cardReaderRepositoryProvider = cardReaderRepositoryProvider;
    }

    /**
     * Argument order must match the constructor: VelsaRioSDK, AlertsService, GoogleServicesConfig,
     * EventTracker, then TapOnPhoneRepository2.
     */
    public static MembersInjector<TopOnBoardingActivity> create(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> preferencesProvider,
                                                                Provider<Logger> analyticsProvider,
                                                                Provider<EventTracker> tapOnPhoneRepositoryProvider,
                                                                Provider<TapOnPhoneRepository2> cardReaderRepositoryProvider) {
        return new TopOnBoardingActivity_MembersInjector(sdkProvider, preferencesProvider, analyticsProvider, tapOnPhoneRepositoryProvider, cardReaderRepositoryProvider);
    }

    /**
     * The TapOnPhoneRepository2 value is stored in the activity's repository field.
     */
    public static void injectCardReaderRepository(TopOnBoardingActivity instance, TapOnPhoneRepository2 cardReaderRepository) {
        instance.repository = cardReaderRepository;
    }

    /**
     * The EventTracker value is stored in the activity's cardReaderManager field.
     */
    public static void injectTapOnPhoneRepository(TopOnBoardingActivity instance, EventTracker tapOnPhoneRepository) {
        instance.cardReaderManager = tapOnPhoneRepository;
    }

    @Override
    public void injectMembers(TopOnBoardingActivity instance) {
        IKBaseActivityMembersInjector.injectSdk(instance, this.sdkProvider.get());
        // The AlertsService value fills the base view-model factory slot.
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, this.preferencesProvider.get());
        // The GoogleServicesConfig value fills the base preferences slot.
        IKBaseActivityMembersInjector.injectPreferences(instance, this.analyticsProvider.get());
        injectTapOnPhoneRepository(instance, this.tapOnPhoneRepositoryProvider.get());
        injectCardReaderRepository(instance, this.cardReaderRepositoryProvider.get());
    }
}
