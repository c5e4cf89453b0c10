/*
 * Dagger members injector that fills eight fields of a PinConfigurationReceiver from eight
 * providers. create builds an instance that holds the providers. injectMembers then calls get on
 * each provider and hands the value to a matching static setter, which assigns a single receiver
 * field. The static setters can also be called on their own to set one field without any provider.
 * No value is checked for null before it is assigned.
 */
package app.receivers;

import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource;
import com.velsario.iksdk.core.storage.SecureStorage;

import ik.emerge.velsario.payments.card.taponphone.PinConfigurationReceiver;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class PinConfigurationReceiverMembersInjector
        implements MembersInjector<PinConfigurationReceiver> {
    /**
     * Each provider is read once per injectMembers call; whether get returns a new object or a
     * shared one depends on how that provider was bound.
     */
    public final Provider<ChuckerInterceptor> trackerProvider;
    public final Provider<Interceptor> clientProvider;
    public final Provider<SecureStorage> storageProvider;
    public final Provider<ConfigurationDataSource> configProvider;
    public final Provider<ProfileDataSource> profileProvider;
    public final Provider<PaymentDatasource> paymentProvider;
    public final Provider<MerchantStatusDatasource> merchantStatusProvider;
    public final Provider<Logger> loggerProvider;

    /**
     * The argument order must match the order of the fields. All eight arguments share one type,
     * Provider, so the compiler cannot catch values passed in swapped order.
     */
    public PinConfigurationReceiverMembersInjector(
            Provider<ChuckerInterceptor> trackerProvider,
            Provider<Interceptor> clientProvider,
            Provider<SecureStorage> storageProvider,
            Provider<ConfigurationDataSource> configProvider,
            Provider<ProfileDataSource> profileProvider,
            Provider<PaymentDatasource> paymentProvider,
            Provider<MerchantStatusDatasource> merchantStatusProvider,
            Provider<Logger> loggerProvider) {
        this.trackerProvider = trackerProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.profileProvider = profileProvider;
        this.paymentProvider = paymentProvider;
        this.merchantStatusProvider = merchantStatusProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Forwards straight to the constructor, so the same argument-order rule applies to this
     * factory.
     */
    public static MembersInjector<PinConfigurationReceiver> create(
            Provider<ChuckerInterceptor> trackerProvider,
            Provider<Interceptor> clientProvider,
            Provider<SecureStorage> storageProvider,
            Provider<ConfigurationDataSource> configProvider,
            Provider<ProfileDataSource> profileProvider,
            Provider<PaymentDatasource> paymentProvider,
            Provider<MerchantStatusDatasource> merchantStatusProvider,
            Provider<Logger> loggerProvider) {
        return new PinConfigurationReceiverMembersInjector(trackerProvider, clientProvider, storageProvider, configProvider, profileProvider, paymentProvider, merchantStatusProvider, loggerProvider);
    }

    /**
     * The two interceptor arguments go to different fields: this one writes the receiver's
     * interceptor field, and injectClient writes networkInterceptor.
     */
    public static void injectTracker(PinConfigurationReceiver receiver, ChuckerInterceptor clientConfig) {
        receiver.interceptor = clientConfig;
    }

    public static void injectClient(PinConfigurationReceiver receiver, Interceptor client) {
        receiver.networkInterceptor = client;
    }

    public static void injectStorage(PinConfigurationReceiver receiver, SecureStorage storage) {
        receiver.secureStorage = storage;
    }

    public static void injectConfig(PinConfigurationReceiver receiver, ConfigurationDataSource config) {
        receiver.configurationDataSource = config;
    }

    public static void injectProfile(PinConfigurationReceiver receiver, ProfileDataSource profile) {
        receiver.profileDataSource = profile;
    }

    public static void injectPayment(PinConfigurationReceiver receiver, PaymentDatasource payment) {
        receiver.paymentDatasource = payment;
    }

    public static void injectMerchantStatus(PinConfigurationReceiver receiver, MerchantStatusDatasource merchantStatus) {
        receiver.merchantStatusDatasource = merchantStatus;
    }

    public static void injectLogger(PinConfigurationReceiver receiver, Logger logger) {
        receiver.logger = logger;
    }

    /**
     * Fields are assigned in a fixed order; if a provider's get throws partway through, the fields
     * set before it stay set and the ones after it stay unset.
     */
    @Override
    public void injectMembers(PinConfigurationReceiver receiver) {
        PinConfigurationReceiverMembersInjector.injectTracker(receiver, this.trackerProvider.get());
        PinConfigurationReceiverMembersInjector.injectClient(receiver, this.clientProvider.get());
        PinConfigurationReceiverMembersInjector.injectStorage(receiver, this.storageProvider.get());
        PinConfigurationReceiverMembersInjector.injectConfig(receiver, this.configProvider.get());
        PinConfigurationReceiverMembersInjector.injectProfile(receiver, this.profileProvider.get());
        PinConfigurationReceiverMembersInjector.injectPayment(receiver, this.paymentProvider.get());
        PinConfigurationReceiverMembersInjector.injectMerchantStatus(receiver, this.merchantStatusProvider.get());
        PinConfigurationReceiverMembersInjector.injectLogger(receiver, this.loggerProvider.get());
    }
}
