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
 * Sets three base-activity fields, then nfcHelper2 and tapOnPhoneRepository; each injection asks
 * every provider again.
 */
public final class TransactionActivityMembersInjector implements MembersInjector<TransactionActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> localeProvider;
    public final Provider<Logger> settingsProvider;
    public final Provider<EventTracker> paymentProvider;
    public final Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider;

    /**
     * Providers are only stored here; none is called until injectMembers.
     */
    public TransactionActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> localeProvider, Provider<Logger> settingsProvider, Provider<EventTracker> paymentProvider, Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider) {
        this.sdkProvider = sdkProvider;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
        this.paymentProvider = paymentProvider;
        this.tapOnPhoneRepositoryProvider = tapOnPhoneRepositoryProvider;
    }

    public static MembersInjector<TransactionActivity> create(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> localeProvider, Provider<Logger> settingsProvider, Provider<EventTracker> paymentProvider, Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider) {
        return new TransactionActivityMembersInjector(sdkProvider, localeProvider, settingsProvider, paymentProvider, tapOnPhoneRepositoryProvider);
    }

    /**
     * Static setters let a caller assign these fields from given values without providers.
     */
    public static void setTapOnPhoneRepository(TransactionActivity instance, TapOnPhoneRepository2 tapOnPhoneRepository) {
        instance.tapOnPhoneRepository = tapOnPhoneRepository;
    }

    public static void setPaymentService(TransactionActivity instance, EventTracker paymentService) {
        instance.nfcHelper2 = paymentService;
    }

    @Override
    public void injectMembers(TransactionActivity instance) {
        // Base fields go first, then this class's own; if a provider throws, every field after it
        // stays unset.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, localeProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, settingsProvider.get());
        setPaymentService(instance, paymentProvider.get());
        setTapOnPhoneRepository(instance, tapOnPhoneRepositoryProvider.get());
    }
}
