package ik.emerge.velsario.transaction.sunmi.ui;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.resources3.ResourceAccessor;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

/**
 * Injects the three base-activity fields first, then paymentDevice; every injection calls each
 * provider anew.
 */
public final class SunmiTransactionActivityMembersInjector implements MembersInjector<SunmiTransactionActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> localeProvider;
    public final Provider<Logger> repositoryProvider;
    public final Provider<ResourceAccessor> sessionProvider;

    /**
     * Providers are only stored here; none is called until injectMembers runs.
     */
    public SunmiTransactionActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> localeProvider, Provider<Logger> repositoryProvider, Provider<ResourceAccessor> sessionProvider) {
        this.sdkProvider = sdkProvider;
        this.localeProvider = localeProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<SunmiTransactionActivity> create(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> localeProvider, Provider<Logger> repositoryProvider, Provider<ResourceAccessor> sessionProvider) {
        return new SunmiTransactionActivityMembersInjector( sdkProvider,  localeProvider,  repositoryProvider, sessionProvider);
    }

    /**
     * Static so the field can be set from a given value, without providers.
     */
    public static void setSession(SunmiTransactionActivity instance, ResourceAccessor session) {
        instance.paymentDevice = session;
    }

    @Override
    public void injectMembers(SunmiTransactionActivity instance) {
        // Base injector fields go before this class's own; if a provider throws, the fields after
        // it stay unset.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, localeProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, repositoryProvider.get());
        setSession(instance, sessionProvider.get());
    }
}
