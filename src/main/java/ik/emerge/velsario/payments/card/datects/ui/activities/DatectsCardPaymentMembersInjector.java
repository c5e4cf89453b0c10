package ik.emerge.velsario.payments.card.datects.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import javax.inject.Provider;

import app.transaction.TransactionMapper;

public final class DatectsCardPaymentMembersInjector implements MembersInjector<DatectsCardPaymentActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;

    public final Provider<AlertsService> serviceProvider;

    public final Provider<Logger> repositoryProvider;

    public final Provider<TransactionMapper> viewModelProvider;

    public DatectsCardPaymentMembersInjector(
            Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> serviceProvider,
            Provider<Logger> repositoryProvider, Provider<TransactionMapper> viewModelProvider) {
        this.sdkProvider = sdkProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static entry point that takes the same four providers as the constructor.
     */
    public static MembersInjector<DatectsCardPaymentActivity> create(
            Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> serviceProvider,
            Provider<Logger> repositoryProvider, Provider<TransactionMapper> viewModelProvider) {
        return new DatectsCardPaymentMembersInjector(sdkProvider, serviceProvider, repositoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(DatectsCardPaymentActivity instance) {
        // Base-class members are injected first and the activity's own field last; each provider
        // is read once per call.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, serviceProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, repositoryProvider.get());
        // viewModelProvider supplies the TransactionMapper that ends up in terminalSession.
        injectRepository(instance, viewModelProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance.
     */
    public static void injectRepository(DatectsCardPaymentActivity instance, TransactionMapper repository) {
        instance.terminalSession = repository;
    }
}
