/*
 * Fills a PayMeFragment's injected members from three providers when injectMembers runs. Two of
 * the values go through IKBaseFragmentMembersInjector's shared setters, and the Analytics value is
 * written straight to the fragment's analyticsTracker field. The create factory and the
 * constructor only store the providers, so nothing is fetched before injectMembers.
 */
package ik.emerge.velsario.home.modules.payme.ui.fragments;

import app.analytics.AlertsService;
import app.analytics3.Analytics;

import com.velsario.iksdk.core.log.Logger;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;

public final class PayMeFragment_MembersInjector implements dagger.MembersInjector<PayMeFragment> {
    /**
     * Providers are held instead of their values, so values are fetched during each injectMembers
     * call and not when the injector is built.
     */
    public final javax.inject.Provider<AlertsService> alertsServiceProvider;
    public final javax.inject.Provider<Logger> loggerProvider;
    public final javax.inject.Provider<Analytics> analyticsProvider;

    public PayMeFragment_MembersInjector(javax.inject.Provider<AlertsService> alertsServiceProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Same as calling the constructor; the returned injector keeps the three providers in the
     * order given.
     */
    public static dagger.MembersInjector<PayMeFragment> create(javax.inject.Provider<AlertsService> alertsServiceProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        return new PayMeFragment_MembersInjector(alertsServiceProvider, loggerProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(PayMeFragment instance) {
        // Each provider's get() runs once per call, in this order.
        IKBaseFragmentMembersInjector.injectViewModelFactory(instance, this.alertsServiceProvider.get());
        IKBaseFragmentMembersInjector.injectPreferences(instance, this.loggerProvider.get());
        // Analytics is fetched and assigned last, so if its provider throws, the two earlier
        // members are already set.
        injectAnalyticsTracker(instance, this.analyticsProvider.get());
    }

    /**
     * A plain field write that can be called without an injector instance; a null Analytics is
     * stored as given.
     */
    public static void injectAnalyticsTracker(PayMeFragment instance, Analytics analytics) {
        instance.analyticsTracker = analytics;
    }
}
