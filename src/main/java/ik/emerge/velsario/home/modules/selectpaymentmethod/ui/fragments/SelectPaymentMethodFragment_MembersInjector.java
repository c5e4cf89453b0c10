/*
 * Fills a SelectPaymentMethodFragment's injected members from five providers when injectMembers
 * runs. Two values go through IKBaseFragmentMembersInjector's shared setters, and this class's
 * static setters assign the repository, EventTracker and Analytics values directly to the
 * fragment's fields. The constructor and create only store the providers.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments;

import app.analytics.AlertsService;
import app.analytics3.Analytics;

import com.velsario.iksdk.core.log.Logger;

import app.receivers.EventTracker;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;

public final class SelectPaymentMethodFragment_MembersInjector implements dagger.MembersInjector<SelectPaymentMethodFragment> {
    /**
     * Only providers are held, and their values are fetched during injectMembers, not when the
     * injector is built.
     */
    public final javax.inject.Provider<AlertsService> alertsServiceProvider;
    public final javax.inject.Provider<Logger> loggerProvider;
    /**
     * Feeds the fragment's tapOnPhoneRepository field through injectTapOnPhoneRepository.
     */
    public final javax.inject.Provider<TapOnPhoneRepository2> repositoryProvider;
    public final javax.inject.Provider<EventTracker> eventTrackerProvider;
    public final javax.inject.Provider<Analytics> analyticsProvider;

    public SelectPaymentMethodFragment_MembersInjector(javax.inject.Provider<AlertsService> alertsServiceProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<TapOnPhoneRepository2> repositoryProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Same as calling the constructor with the providers in the same order.
     */
    public static dagger.MembersInjector<SelectPaymentMethodFragment> create(javax.inject.Provider<AlertsService> alertsServiceProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<TapOnPhoneRepository2> repositoryProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        return new SelectPaymentMethodFragment_MembersInjector(alertsServiceProvider, loggerProvider, repositoryProvider, eventTrackerProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(SelectPaymentMethodFragment instance) {
        // Order is factory, preferences, repository, helper, then tracker; each get() is called
        // once per injection.
        IKBaseFragmentMembersInjector.injectViewModelFactory(instance, this.alertsServiceProvider.get());
        IKBaseFragmentMembersInjector.injectPreferences(instance, this.loggerProvider.get());
        // Fields specific to this fragment are set after the two base-class members.
        injectTapOnPhoneRepository(instance, this.repositoryProvider.get());
        injectToPHandler(instance, this.eventTrackerProvider.get());
        // Analytics is fetched and assigned last, so if its provider throws, every earlier member
        // is already set.
        injectAnalyticsTracker(instance, this.analyticsProvider.get());
    }

    /**
     * A plain field write that can be called on its own, without an injector instance; a null
     * value is stored as given.
     */
    public static void injectTapOnPhoneRepository(SelectPaymentMethodFragment instance, TapOnPhoneRepository2 repository) {
        instance.tapOnPhoneRepository = repository;
    }

    public static void injectToPHandler(SelectPaymentMethodFragment instance, EventTracker eventTracker) {
        // The EventTracker from eventTrackerProvider lands in toPHandler.
        instance.toPHandler = eventTracker;
    }

    public static void injectAnalyticsTracker(SelectPaymentMethodFragment instance, Analytics analytics) {
        instance.analyticsTracker = analytics;
    }
}
