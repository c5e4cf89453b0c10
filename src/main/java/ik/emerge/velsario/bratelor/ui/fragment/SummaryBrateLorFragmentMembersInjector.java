/*
 * Fills a SummaryBrateLorFragment's AlertsService dependency. create wraps a provider, and each
 * injectMembers call asks that provider for an instance and hands it to the static
 * injectAlertsService, which calls the fragment's setter.
 */
package ik.emerge.velsario.bratelor.ui.fragment;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a SummaryBrateLorFragment by assigning its alertsService field from the provider.
 */
public final class SummaryBrateLorFragmentMembersInjector implements MembersInjector<SummaryBrateLorFragment> {
    public final Provider<AlertsService> alertsServiceProvider;

    public SummaryBrateLorFragmentMembersInjector(Provider<AlertsService> alertsServiceProvider) {
        this.alertsServiceProvider = alertsServiceProvider;
    }

    public static MembersInjector<SummaryBrateLorFragment> create(Provider<AlertsService> alertsServiceProvider) {
        return new SummaryBrateLorFragmentMembersInjector(alertsServiceProvider);
    }

    @Override
    public void injectMembers(SummaryBrateLorFragment summaryBrateLorFragment) {
        // The provider is asked on every call, so injecting the same fragment twice sets whatever
        // the provider returns at that moment.
        injectAlertsService(summaryBrateLorFragment, this.alertsServiceProvider.get());
    }

    /**
     * Static, so a caller already holding an AlertsService can assign it without going through a
     * provider.
     */
    public static void injectAlertsService(SummaryBrateLorFragment summaryBrateLorFragment, AlertsService alertsService) {
        summaryBrateLorFragment.setAlertsService(alertsService);
    }
}
