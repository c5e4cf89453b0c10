package ik.emerge.velsario.bratelor.ui.fragment;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a SummaryBrateLorFragment by assigning its controller field from the provider.
 */
public final class SummaryBrateLorFragmentMembersInjector implements MembersInjector<SummaryBrateLorFragment> {
    public final Provider<AlertsService> viewModelFactoryProvider;

    public SummaryBrateLorFragmentMembersInjector(Provider<AlertsService> provider2) {
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<SummaryBrateLorFragment> create(Provider<AlertsService> provider2) {
        return new SummaryBrateLorFragmentMembersInjector(provider2);
    }

    @Override
    public void injectMembers(SummaryBrateLorFragment summaryBrateLorFragment) {
        // get() is called on every injection, so the provider decides whether instances are
        // shared.
        injectViewModelFactory(summaryBrateLorFragment, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SummaryBrateLorFragment summaryBrateLorFragment, AlertsService alertsService) {
        summaryBrateLorFragment.setController(alertsService);
    }
}
