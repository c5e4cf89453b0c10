/*
 * Dagger members injector for DatectsCardPaymentActivity: it keeps four providers and, on each
 * injectMembers call, asks every provider for a value, passing the first three to static injectors
 * in IKBaseActivityMembersInjector for inherited fields and then setting the activity's own
 * transaction mapper.
 */
package ik.emerge.velsario.payments.card.datects.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;

import com.velsario.iksdk.core.log.Logger;

import dagger.MembersInjector;

import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;

import javax.inject.Provider;

import app.transaction.TransactionMapper;

public final class DatectsCardPaymentMembersInjector implements MembersInjector<DatectsCardPaymentActivity> {
    /**
     * Providers are queried on each injection, not at construction, so each activity gets whatever
     * its provider yields at that moment.
     */
    public final Provider<VelsaRioSDK> sdkProvider;

    public final Provider<AlertsService> alertsServiceProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<TransactionMapper> transactionMapperProvider;

    public DatectsCardPaymentMembersInjector(
            Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider, Provider<TransactionMapper> transactionMapperProvider) {
        this.sdkProvider = sdkProvider;
        this.alertsServiceProvider = alertsServiceProvider;
        this.loggerProvider = loggerProvider;
        this.transactionMapperProvider = transactionMapperProvider;
    }

    public static MembersInjector<DatectsCardPaymentActivity> create(
            Provider<VelsaRioSDK> sdkProvider, Provider<AlertsService> alertsServiceProvider,
            Provider<Logger> loggerProvider, Provider<TransactionMapper> transactionMapperProvider) {
        return new DatectsCardPaymentMembersInjector(sdkProvider, alertsServiceProvider, loggerProvider, transactionMapperProvider);
    }

    @Override
    public void injectMembers(DatectsCardPaymentActivity instance) {
        // Inherited fields are filled before the subclass field, in the same order the providers
        // were passed in.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, alertsServiceProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, loggerProvider.get());
        injectTransactionMapper(instance, transactionMapperProvider.get());
    }

    /**
     * Public and static so that other injectors can set the field directly; it writes the field
     * without a null check, so a null mapper is stored as is.
     */
    public static void injectTransactionMapper(DatectsCardPaymentActivity instance, TransactionMapper transactionMapper) {
        instance.transactionMapper = transactionMapper;
    }
}
