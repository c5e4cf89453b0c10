/*
 * Dagger members injector for TransactionActivity that keeps five providers and resolves none of
 * them until injectMembers() runs. Each injection fetches one value from every provider in order
 * and assigns it. The SDK, alerts service and logger go through IKBaseActivityMembersInjector, the
 * event tracker goes to tapOnPhoneHandler, and the repository goes to tapOnPhoneRepository.
 * Whether injected objects are shared across activities depends only on the providers.
 */
package ik.emerge.velsario.transaction.ui;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.receivers.EventTracker;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

/**
 * Sets three base-activity fields, then tapOnPhoneHandler and tapOnPhoneRepository; each injection asks
 * every provider again.
 */
public final class TransactionActivityMembersInjector implements MembersInjector<TransactionActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> alertsServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider;

    public TransactionActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider, Provider<EventTracker> eventTrackerProvider, Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider) {
        this.sdkProvider = sdkProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.tapOnPhoneRepositoryProvider = tapOnPhoneRepositoryProvider;
    }

    public static MembersInjector<TransactionActivity> create(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider, Provider<EventTracker> eventTrackerProvider, Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider) {
        return new TransactionActivityMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, eventTrackerProvider, tapOnPhoneRepositoryProvider);
    }

    /**
     * Static setters let callers assign a field without an injector instance; neither setter
     * checks for null.
     */
    public static void setTapOnPhoneRepository(TransactionActivity instance, TapOnPhoneRepository2 tapOnPhoneRepository) {
        instance.tapOnPhoneRepository = tapOnPhoneRepository;
    }

    /**
     * Takes an EventTracker and stores it in tapOnPhoneHandler, so that field's type must accept
     * an EventTracker.
     */
    public static void setTapOnPhoneHandler(TransactionActivity instance, EventTracker eventTracker) {
        instance.tapOnPhoneHandler = eventTracker;
    }

    @Override
    public void injectMembers(TransactionActivity instance) {
        // Base fields are written first, in the same order as in
        // SunmiTransactionActivityMembersInjector, with the AlertsService passed to
        // injectViewModelFactory and the Logger to injectPreferences.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
        setTapOnPhoneHandler(instance, eventTrackerProvider.get());
        // If a provider throws, fields set by earlier lines stay assigned and later ones stay
        // unset.
        setTapOnPhoneRepository(instance, tapOnPhoneRepositoryProvider.get());
    }
}
