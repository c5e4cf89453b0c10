package ik.emerge.velsario.payments.card.taponphone.ui.activities;

import com.velsario.iksdk.core.VelsaRioSDK;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.receivers.EventTracker;
import app.resources3.ResourceAccessor;
import app.transaction.TransactionMapper;

/**
 * Fills TopPaymentActivity fields from seven providers. Each provider's get() is called once per
 * injectMembers call, and the result is written straight into the instance.
 */
public final class TopPaymentActivityMembersInjector implements MembersInjector<TopPaymentActivity> {
    public final Provider<VelsaRioSDK> sdkProvider;

    public final Provider<AlertsService> sessionProvider;

    public final Provider<Logger> dataProvider;

    public final Provider<TransactionMapper> navigatorProvider;

    public final Provider<ResourceAccessor> resourcesProvider;

    public final Provider<EventTracker> configProvider;

    public final Provider<TapOnPhoneRepository2> repositoryProvider;

    public TopPaymentActivityMembersInjector(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> sessionProvider,
            Provider<Logger> dataProvider,
            Provider<TransactionMapper> navigatorProvider,
            Provider<ResourceAccessor> resourcesProvider,
            Provider<EventTracker> configProvider,
            Provider<TapOnPhoneRepository2> repositoryProvider) {
        this.sdkProvider = sdkProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as the constructor. All seven provider types differ, so passing arguments in the wrong
     * order fails to compile.
     */
    public static MembersInjector<TopPaymentActivity> create(
            Provider<VelsaRioSDK> sdkProvider,
            Provider<AlertsService> sessionProvider,
            Provider<Logger> dataProvider,
            Provider<TransactionMapper> navigatorProvider,
            Provider<ResourceAccessor> resourcesProvider,
            Provider<EventTracker> configProvider,
            Provider<TapOnPhoneRepository2> repositoryProvider) {
        return new TopPaymentActivityMembersInjector(
                sdkProvider,
                sessionProvider,
                dataProvider,
                navigatorProvider,
                resourcesProvider,
                configProvider,
                repositoryProvider);
    }

    @Override
    public void injectMembers(TopPaymentActivity instance) {
        // Base-class fields are set first, then this activity's own four fields.
        IKBaseActivityMembersInjector.injectSdk(instance, sdkProvider.get());
        // Match each provider to its setter by generic type, not by field name. Here
        // sessionProvider carries the AlertsService, and dataProvider carries the
        // GoogleServicesConfig.
        IKBaseActivityMembersInjector.injectViewModelFactory(instance, sessionProvider.get());
        IKBaseActivityMembersInjector.injectPreferences(instance, dataProvider.get());
        // navigatorProvider supplies the TransactionMapper; the next three setters take
        // resourcesProvider, configProvider and repositoryProvider in that order.
        injectPaymentSession(instance, navigatorProvider.get());
        injectViewModelFactory(instance, resourcesProvider.get());
        injectConfig(instance, configProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * These setters are static, so they can be called without an injector instance. None checks
     * for null; a null from a provider is stored as is.
     */
    public static void injectPaymentSession(TopPaymentActivity instance, TransactionMapper transactionMapper) {
        instance.transactionMapper = transactionMapper;
    }

    public static void injectViewModelFactory(TopPaymentActivity instance, ResourceAccessor viewModelFactory) {
        instance.resourceAccessor = viewModelFactory;
    }

    public static void injectConfig(TopPaymentActivity instance, EventTracker config) {
        instance.eventTracker = config;
    }

    public static void injectRepository(TopPaymentActivity instance, TapOnPhoneRepository2 repository) {
        instance.tapOnPhoneRepository = repository;
    }
}
