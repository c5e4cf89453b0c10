package ik.emerge.velsario.transactionhistory.modules.history.ui;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import app.analytics3.Analytics;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;

/**
 * Assigns the fragment's four injected members, calling each provider's get() once per
 * injectMembers call.
 */
public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
    public final Provider<AlertsService> repositoryProvider;
    public final Provider<Logger> analyticsProvider;
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<Analytics> preferencesProvider;

    public TransactionHistoryFragment_MembersInjector(Provider<AlertsService> repositoryProvider,
                                                      Provider<Logger> analyticsProvider,
                                                      Provider<VelsaRioSDK> sdkProvider,
                                                      Provider<Analytics> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.sdkProvider = sdkProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Argument order must match the constructor: AlertsService, GoogleServicesConfig, VelsaRioSDK,
     * then Analytics.
     */
    public static MembersInjector<TransactionHistoryFragment> create(Provider<AlertsService> repositoryProvider,
                                                                     Provider<Logger> analyticsProvider,
                                                                     Provider<VelsaRioSDK> sdkProvider,
                                                                     Provider<Analytics> preferencesProvider) {
        return new TransactionHistoryFragment_MembersInjector(repositoryProvider, analyticsProvider, sdkProvider, preferencesProvider);
    }

    public static void injectSdk(TransactionHistoryFragment instance, VelsaRioSDK sdk) {
        instance.sdk = sdk;
    }

    public static void injectPreferences(TransactionHistoryFragment instance, Analytics preferences) {
        instance.analytics = preferences;
    }

    /**
     * Base-fragment members are set first, then the fragment's own sdk and analytics fields.
     */
    @Override
    public void injectMembers(TransactionHistoryFragment instance) {
        // The AlertsService value fills the base view-model factory slot.
        IKBaseFragmentMembersInjector.injectViewModelFactory(instance, this.repositoryProvider.get());
        // The GoogleServicesConfig value fills the base preferences slot.
        IKBaseFragmentMembersInjector.injectPreferences(instance, this.analyticsProvider.get());
        injectSdk(instance, this.sdkProvider.get());
        // The Analytics value ends up in the fragment's analytics field.
        injectPreferences(instance, this.preferencesProvider.get());
    }
}
