/*
 * Dagger members injector for SignInActivity. It keeps one Provider per dependency, and
 * injectMembers pulls a value from each and writes it into the activity. The first three values go
 * through IKBaseActivityMembersInjector's base-class setters, and the last three through this
 * class's static setters, which assign the activity's fields directly. create only wraps the six
 * providers in a new injector.
 */
package ik.emerge.velsario.login.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import app.analytics3.Analytics;
import app.receivers.EventTracker;

import com.velsario.iksdk.core.log.Logger;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivityMembersInjector implements MembersInjector<SignInActivity> {
    /**
     * Providers are kept rather than resolved at construction, so each injectMembers call asks
     * them again; whether that yields a shared or a new instance depends on each provider's
     * binding.
     */
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> alertsServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider;
    public final Provider<Analytics> analyticsProvider;

    public SignInActivityMembersInjector(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider,
            Provider<Analytics> analyticsProvider) {
        this.sdkProvider = sdkProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.tapToPhoneRepositoryProvider = tapToPhoneRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and returns a new injector on every
     * call.
     */
    public static MembersInjector<SignInActivity> create(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider,
            Provider<Analytics> analyticsProvider) {
        return new SignInActivityMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, eventTrackerProvider, tapToPhoneRepositoryProvider, analyticsProvider);
    }

    /**
     * The static setters assign a single field without needing an injector instance and store the
     * value as given, null included.
     */
    public static void injectAnalytics(SignInActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectTapToPhoneRepository(SignInActivity instance, TapOnPhoneRepository2 tapOnPhoneRepository) {
        instance.tapToPhoneRepository = tapOnPhoneRepository;
    }

    public static void injectEventTracker(SignInActivity instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    @Override
    public void injectMembers(SignInActivity instance) {
        // Base-class slots are filled first and SignInActivity's own fields last, with get()
        // called once per provider for each injection.
        IKBaseActivityMembersInjector.injectSdk(instance, this.sdkProvider.get());
        // The AlertsService from alertsServiceProvider goes into the view-model factory slot, so
        // arguments pair by type, not by field name.
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, this.alertsServiceProvider.get());
        // Likewise the Logger from loggerProvider fills the preferences slot.
        IKBaseActivityMembersInjector.injectPreferences(instance, this.loggerProvider.get());
        injectEventTracker(instance, this.eventTrackerProvider.get());
        injectTapToPhoneRepository(instance, this.tapToPhoneRepositoryProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
    }
}
