/*
 * Dagger members injector for SunmiTransactionActivity that holds four providers. injectMembers()
 * fetches one value from each provider in declaration order and writes it. The first three values
 * go through IKBaseActivityMembersInjector setters, and the last goes through
 * injectResourceAccessor(). create() only stores the providers and resolves none of them.
 */
package ik.emerge.velsario.transaction.sunmi.ui;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.resources3.ResourceAccessor;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

/**
 * Injects the three base-activity fields first, then resourceAccessor; every injection calls each
 * provider anew.
 */
public final class SunmiTransactionActivityMembersInjector implements MembersInjector<SunmiTransactionActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<AlertsService> alertsServiceProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ResourceAccessor> resourceAccessorProvider;

    public SunmiTransactionActivityMembersInjector(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider, Provider<ResourceAccessor> resourceAccessorProvider) {
        this.sdkProvider = sdkProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.resourceAccessorProvider = resourceAccessorProvider;
    }

    public static MembersInjector<SunmiTransactionActivity> create(Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider, Provider<Logger> loggerProvider, Provider<ResourceAccessor> resourceAccessorProvider) {
        return new SunmiTransactionActivityMembersInjector( sdkProvider,  alertsServiceProvider,  loggerProvider, resourceAccessorProvider);
    }

    /**
     * Static, so it can be called with a value already obtained; it writes the field with no null
     * check.
     */
    public static void injectResourceAccessor(SunmiTransactionActivity instance, ResourceAccessor resourceAccessor) {
        instance.resourceAccessor = resourceAccessor;
    }

    @Override
    public void injectMembers(SunmiTransactionActivity instance) {
        // Base setters run first, with values paired exactly as written: the AlertsService goes to
        // injectViewModelFactory and the Logger to injectPreferences.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
        // The subclass field is set last; if a provider throws, fields from earlier lines stay
        // assigned and later ones stay unset.
        injectResourceAccessor(instance, resourceAccessorProvider.get());
    }
}
