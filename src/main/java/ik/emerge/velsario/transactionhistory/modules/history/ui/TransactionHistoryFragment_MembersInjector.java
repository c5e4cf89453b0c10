/*
 * Fills the history fragment's injected fields from four providers. injectMembers calls get once
 * on each provider and fills the base fragment slots first. It then sets this fragment's sdk and
 * analytics fields through the static setters, which can also be called directly.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import app.analytics3.Analytics;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;

public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
    /**
     * The providers are read again on each injectMembers call, so a provider that yields new
     * instances gives each fragment its own.
     */
    public final Provider<AlertsService> alertsServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public TransactionHistoryFragment_MembersInjector(Provider<AlertsService> alertsServiceProvider,
                                                      Provider<Logger> loggerProvider,
                                                      Provider<VelsaRioSDK> sdkProvider,
                                                      Provider<Analytics> analyticsProvider) {
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.sdkProvider = sdkProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Argument order must match the constructor: AlertsService, Logger, VelsaRioSDK,
     * then Analytics.
     */
    public static MembersInjector<TransactionHistoryFragment> create(Provider<AlertsService> alertsServiceProvider,
                                                                     Provider<Logger> loggerProvider,
                                                                     Provider<VelsaRioSDK> sdkProvider,
                                                                     Provider<Analytics> analyticsProvider) {
        return new TransactionHistoryFragment_MembersInjector(alertsServiceProvider, loggerProvider, sdkProvider, analyticsProvider);
    }

    /**
     * Plain field assignment with no null check, so whatever value the provider gives is stored as
     * is.
     */
    public static void injectSdk(TransactionHistoryFragment instance, VelsaRioSDK sdk) {
        instance.sdk = sdk;
    }

    public static void injectAnalytics(TransactionHistoryFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    @Override
    public void injectMembers(TransactionHistoryFragment instance) {
        // The AlertsService value goes into the base injectViewModelFactory slot.
        IKBaseFragmentMembersInjector.injectViewModelFactory(instance, this.alertsServiceProvider.get());
        // The Logger value fills the base preferences slot.
        IKBaseFragmentMembersInjector.injectPreferences(instance, this.loggerProvider.get());
        injectSdk(instance, this.sdkProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
    }
}
