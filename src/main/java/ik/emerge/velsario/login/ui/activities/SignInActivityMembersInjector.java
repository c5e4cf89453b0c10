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

/**
 * Sets SignInActivity fields from six providers, calling get() on every provider each time
 * injectMembers runs.
 */
public final class SignInActivityMembersInjector implements MembersInjector<SignInActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> preferencesProvider;
    public final Provider<Logger> navigatorProvider;
    public final Provider<EventTracker> sessionProvider;
    public final Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider;
    public final Provider<Analytics> helperProvider;

    /**
     * Argument order must match create(), which passes them through by position.
     */
    public SignInActivityMembersInjector(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> preferencesProvider,
            Provider<Logger> navigatorProvider,
            Provider<EventTracker> sessionProvider,
            Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider,
            Provider<Analytics> helperProvider) {
        this.sdkProvider = sdkProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
        this.tapToPhoneRepositoryProvider = tapToPhoneRepositoryProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<SignInActivity> create(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> preferencesProvider,
            Provider<Logger> navigatorProvider,
            Provider<EventTracker> sessionProvider,
            Provider<TapOnPhoneRepository2> tapToPhoneRepositoryProvider,
            Provider<Analytics> helperProvider) {
        return new SignInActivityMembersInjector(sdkProvider, preferencesProvider, navigatorProvider, sessionProvider, tapToPhoneRepositoryProvider, helperProvider);
    }

    /**
     * The static setters let other injection code set one field on its own.
     */
    public static void injectHelper(SignInActivity instance, Analytics helper) {
        instance.helper = helper;
    }

    public static void injectTapToPhoneRepository(SignInActivity instance, TapOnPhoneRepository2 tapOnPhoneRepository) {
        instance.tapToPhoneRepository = tapOnPhoneRepository;
    }

    public static void injectSession(SignInActivity instance, EventTracker session) {
        instance.session = session;
    }

    /**
     * Base-class fields are set first, then the three SignInActivity fields.
     */
    @Override
    public void injectMembers(SignInActivity instance) {
        IKBaseActivityMembersInjector.injectSdk(instance, this.sdkProvider.get());
        // The AlertsService from preferencesProvider goes into the view-model factory slot, so
        // arguments pair by type, not by field name.
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, this.preferencesProvider.get());
        // Likewise the GoogleServicesConfig from navigatorProvider fills the preferences slot.
        IKBaseActivityMembersInjector.injectPreferences(instance, this.navigatorProvider.get());
        injectSession(instance, this.sessionProvider.get());
        injectTapToPhoneRepository(instance, this.tapToPhoneRepositoryProvider.get());
        injectHelper(instance, this.helperProvider.get());
    }
}
