/*
 * Fills the onboarding activity's injected fields from five providers. injectMembers calls get
 * once on each provider and fills the three base activity slots first: sdk, view-model factory and
 * preferences. It then sets this activity's cardReaderManager and repository fields through the
 * static setters, which can also be called directly.
 */
package ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import app.receivers.EventTracker;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

public final class TopOnBoardingActivity_MembersInjector implements MembersInjector<TopOnBoardingActivity> {
    /**
     * The providers are read again on each injectMembers call, so a provider that yields new
     * instances gives each activity its own.
     */
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> alertsServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<EventTracker> cardReaderManagerProvider;
    public final Provider<TapOnPhoneRepository2> repositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public TopOnBoardingActivity_MembersInjector(Provider<VelsaRioSDK> sdkProvider,
                                                 Provider<AlertsService> alertsServiceProvider,
                                                 Provider<Logger> loggerProvider,
                                                 Provider<EventTracker> cardReaderManagerProvider,
                                                 Provider<TapOnPhoneRepository2> repositoryProvider) {
        this.sdkProvider = sdkProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.cardReaderManagerProvider = cardReaderManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Argument order must match the constructor: VelsaRioSDK, AlertsService, Logger,
     * EventTracker, then TapOnPhoneRepository2.
     */
    public static MembersInjector<TopOnBoardingActivity> create(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider,
                                                                Provider<Logger> loggerProvider,
                                                                Provider<EventTracker> cardReaderManagerProvider,
                                                                Provider<TapOnPhoneRepository2> repositoryProvider) {
        return new TopOnBoardingActivity_MembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, cardReaderManagerProvider, repositoryProvider);
    }

    /**
     * Plain field assignment with no null check, so whatever value the provider gives is stored as
     * is.
     */
    public static void injectRepository(TopOnBoardingActivity instance, TapOnPhoneRepository2 repository) {
        instance.repository = repository;
    }

    public static void injectCardReaderManager(TopOnBoardingActivity instance, EventTracker cardReaderManager) {
        instance.cardReaderManager = cardReaderManager;
    }

    @Override
    public void injectMembers(TopOnBoardingActivity instance) {
        // The SDK goes into the base activity slot. The AlertsService value then fills the base
        // injectViewModelFactory slot on the next line.
        IKBaseActivityMembersInjector.injectSdk(instance, this.sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, this.alertsServiceProvider.get());
        // The Logger value fills the base preferences slot.
        IKBaseActivityMembersInjector.injectPreferences(instance, this.loggerProvider.get());
        // The EventTracker value is stored in the cardReaderManager field. The repository is set
        // last, after every base slot is filled.
        injectCardReaderManager(instance, this.cardReaderManagerProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
    }
}
