package app.di5;

import android.app.NotificationManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;
import app.analytics3.Analytics;
import appcontext.ApplicationContextModule;
import appcontext.ApplicationContextProvider;
import appsettings.EnvironmentSettings;
import builders.RetainedComponentBuilder;
import app.di5.ServiceBuilder;
import cash.CashRepository;
import app.payment2.CashPaymentRepositoryFactory;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.VelsarioAppApi;
import com.belrirex.sdk.io.MerchantServerApi;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.velsario.iksdk.android.common.network.data.NetworkRepository;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.cash.CashPaymentServiceApi;
import com.velsario.iksdk.core.cash.CashServiceDataSource;
import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper;
import com.velsario.iksdk.core.cash.mappers.GetPaymentRemoteMapper;
import com.velsario.iksdk.core.cash.mappers.ReceiptRemoteMapper;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;
import com.velsario.iksdk.core.io.binlist.BinListApi;
import com.velsario.iksdk.core.io.binlist.BinListDataSource;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource;
import com.velsario.iksdk.core.orders.OrderServiceApi;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import com.velsario.iksdk.core.storage.NonSecureStorage;
import com.velsario.iksdk.core.storage.SecureStorage;
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;
import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager;
import com.velsario.iksdk.device.sim.SimManager;
import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings;
import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger;
import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;
import com.velsario.iksdk.device.sim.domain.ConfigureSimWorker_AssistedFactory;
import app.component.LoggedComponent;
import app.home.NetworkStatus2;
import emergeauth.EmergeSessionFactory;
import app.di.environment.EnvironmentModule;
import app.errors.ErrorMessageMapper;
import app.di2.ApiBridgeFactory;
import app.di2.DeviceInfoFactory;
import factories.GsonProvider;
import app.di2.HomeRepositoryFactory;
import app.di2.IoDispatcherFactory;
import factories.LoggingFactory;
import factories.NetworkStatusFactory;
import factories.PaymentStateFactory;
import factories.SessionStatusFactory;
import factories.SunmiRepositoryFactory;
import app.di2.SunmiTransactionUseCaseFactory;
import sdk.providers.FeatureFlagModule;
import sdk.providers.SessionManagerFactory;
import googleservices.GoogleServicesConfig;
import javax.inject.Provider;
import items.NotificationRepository;
import notificationdelivery.NotificationReceiverInjector;
import notifications.NotificationSender;
import app.state6.DataHolder;
import persistence.PersistenceManager;
import pinconfig.PinConfigurationHelper;
import app.receivers.PinConfigurationReceiverMembersInjector;
import profile.ProfileRepository;
import app.receivers.EventTracker;
import app.versioning.SessionContext;
import share.ShareHandler;
import app.injection2.ShareIntentReceiverMembersInjector;
import app.versioning.SimConfig2;
import app.network.InterceptorSource;
import startupinjection.OneSignalConfigurationInjector;
import startupinjection.SdkConfigurationInjector;
import tracking.TrackingService;
import app.transactiondetails.TransactionDetailsRepositoryFactory;
import transactiondetails.TransactionDetailsRepositoryProvider;
import app.session.SessionStatus;
import workers.WorkerFactoryProvider;

import ik.emerge.velsario.VelsarioApp;
import ik.emerge.velsario.base.recievers.ShareIntentReceiver;
import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.BinListRepository2;
import ik.emerge.velsario.binlist.BinStorage;
import ik.emerge.velsario.binlist.io.BinListWorkerFactory;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.cart.data.repositories.CartDataRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartItemRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository2;
import ik.emerge.velsario.centraltransactions.modules.cart2.io.CartDatabase;
import ik.emerge.velsario.centraltransactions.modules.pay.TransactionManagerHolder;
import ik.emerge.velsario.database.AppDatabase;
import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2;
import app.di.notification.emerge.velsario.environment.EnvironmentStore;
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource;
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.notification.helpers.NotificationReceiver;
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase;
import ik.emerge.velsario.payments.card.taponphone.PinConfigurationReceiver;
import ik.emerge.velsario.settings.ProfileSettingsRepository;
import ik.emerge.velsario.startup.OneSignalConfiguration;
import ik.emerge.velsario.startup.SdkConfiguration;
import ik.emerge.velsario.transaction.sunmi.usecases.UseCaseBundle;
import ik.emerge.velsario.transactionhistory.modules.details.data.repository.TransactionDetailsRepository;
import ik.emerge.velsario.vend.io.VendDatabase;
import java.util.Set;
import kotlinx.coroutines.n0_2;

import okhttp3.a0_2;

/**
 * Outer holder for the application-wide component implementation.
 */
public final class AppComponent {

  /**
   * Application-wide component. Each binding is a Provider field created once in the constructor.
   * The static provide methods and the inject methods build objects on demand from those providers
   * and the stored modules.
   */
  public static final class AppComponentImpl extends ApplicationComponent {
    /**
     * Kept as a field so that builders made by this component, such as the one from
     * retainedComponentBuilder(), can be given the component instance.
     */
    public final AppComponentImpl self = this;

    public final EnvironmentModule appModule;

    public final ApplicationContextModule appModule2;

    public final FeatureFlagModule locationModule;

    public final CashPaymentRepositoryFactory networkModule;

    /**
     * Typed as TransactionDetailsRepositoryFactory; provideTransactionDetailsRepository passes it
     * as the first argument.
     */
    public final TransactionDetailsRepositoryFactory cartModule;

    public final Provider<GoogleServicesConfig> googleServicesConfigProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<EnvironmentPreferences> environmentProvider;

    public final Provider<EnvironmentRepository2> environmentConfigProvider;

    public final Provider<MutableConfigurationDatasource> configurationProvider;

    public final Provider<a0_2> okHttpClientProvider;

    public final Provider<BinListApi> binListApiProvider;

    public final Provider<DispatcherProvider> dispatcherProvider;

    public final Provider<NonSecureStorage> nonSecureStorageProvider;

    public final Provider<BinListDataSource> binListDataSourceProvider;

    public final Provider<BinListRepository2> binListLocalProvider;

    /**
     * Holds a BinListWorkerFactory, whatever the field name suggests.
     */
    public final Provider<BinListWorkerFactory> binListDaoProvider;

    public final Provider<ApnPreferences> apnPreferencesProvider;

    public final Provider<EnvironmentSettings> environmentSettingsProvider;

    public final Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFlags;

    public final Provider<SimManager> simManagerProvider;

    public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

    public final Provider<TrackingService> trackingServiceProvider;

    public final Provider<SecureStorage> secureStorageProvider;

    public final Provider<ProfileDataSource> profileDataSourceProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    public final Provider<ShareHandler> shareHandlerProvider;

    public final Provider<ApnEventLogger> apnEventLoggerProvider;

    public final Provider<ConfigureSimWorker_AssistedFactory> configureSimWorkerFactoryProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<NotificationRepository> notificationRepository;

    public final Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider;

    public final Provider<NotificationManager> notificationManagerProvider;

    /**
     * Holds the NotificationSender that injectNotificationReceiver hands to the receiver.
     */
    public final Provider<NotificationSender> notificationChannelProvider;

    public final Provider<ConfigurationDataSource> configurationDataSourceProvider;

    public final Provider<PaymentDatasource> paymentDatasourceProvider;

    public final Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider;

    public final Provider<MerchantServerApi> merchantServerApiProvider;

    public final Provider<LoggedComponent> loggedComponentProvider;

    public final Provider<InterceptorSource> interceptorSourceProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<VelsaRioSDK> velsaRioSdkProvider;

    public final Provider<n0_2> coroutineScopeProvider;

    public final Provider<BluetoothRepository> bluetoothRepositoryProvider;

    public final Provider<ErrorMessageMapper> errorMessageMapperProvider;

    public final Provider<SimConfig2> simConfigProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    public final Provider<PinConfigurationHelper> pinConfigurationHelperProvider;

    public final Provider<BinListSdkRepository> binListSdkRepositoryProvider;

    public final Provider<EnvironmentStore> environmentRepositoryProvider;

    public final Provider<EMVConfigDataSource> emvConfigDataSourceProvider;

    public final Provider<EmergeSDK> emergeSdkProvider;

    /**
     * Holds a TransactionManagerHolder.
     */
    public final Provider<TransactionManagerHolder> payRepositoryProvider;

    public final Provider<DeviceCapabilitiesMediator> deviceCapabilitiesMediatorProvider;

    public final Provider<WorkManager> workManagerProvider;

    public final Provider<NetworkRepository> networkRepositoryProvider;

    public final Provider<VendDatabase> vendDatabaseProvider;

    public final Provider<BinStorage> binListLocalDataSourceProvider;

    public final Provider<BinListRepository> binListRepositoryProvider;

    /**
     * Same type as emvConfigDataSourceProvider, but a separate binding; choose by field, not by
     * type.
     */
    public final Provider<EMVConfigDataSource> emvConfigDataSourceProvider2;

    public final Provider<VelsarioAppApi> velsarioAppApiProvider;

    public final Provider<CartDatabase> cartDatabaseProvider;

    public final Provider<CartRepository2> cartLocalDataSourceProvider;

    public final Provider<CartItemRepository> cartRemoteDataSourceProvider;

    public final Provider<CartRepository> cartRepositoryProvider;

    public final Provider<DataStore<Preferences>> dataStoreFactoryProvider;

    public final Provider<ProfileSettingsRepository> settingsRepositoryProvider;

    /**
     * Same type as environmentSettingsProvider, but a separate binding. Every static provide
     * method in this class that needs EnvironmentSettings reads environmentSettingsProvider, not
     * this one.
     */
    public final Provider<EnvironmentSettings> environmentSettingsProvider2;

    public final Provider<CartDataRepository> cartDataRepositoryProvider;

    public final Provider<PersistenceManager> persistenceManagerProvider;

    public final Provider<PersistentHelper2> persistentHelperProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<HttpConfiguration> httpConfigurationProvider;

    /**
     * Same a0_2 type as okHttpClientProvider, but a separate binding. The type alone does not tell
     * the two apart, so read the field you mean.
     */
    public final Provider<a0_2> cashOkHttpClientProvider;

    public final Provider<CashPaymentServiceApi> cashPaymentServiceApiProvider;

    public final Provider<GetPaymentRemoteMapper> getPaymentRemoteMapperProvider;

    public final Provider<CreatePaymentRemoteMapper> createPaymentRemoteMapperProvider;

    public final Provider<ReceiptRemoteMapper> receiptRemoteMapperProvider;

    public final Provider<CashServiceDataSource> cashServiceDataSourceProvider;

    public final Provider<CashRepository> cashRepositoryProvider;

    public final Provider<OrderServiceApi> orderServiceApiProvider;

    /**
     * Parameter order differs from field order: the application context module comes first and the
     * EnvironmentModule third. All five types differ, so a swapped argument fails to compile
     * instead of binding the wrong module.
     */
    public AppComponentImpl(ApplicationContextModule appModule2,
        CashPaymentRepositoryFactory networkModule, EnvironmentModule appModule,
        FeatureFlagModule locationModule, TransactionDetailsRepositoryFactory cartModule) {
      // The five modules are stored before any provider is created, since every provider below is
      // handed this component, and the static provide methods read appModule2 and cartModule
      // straight off it.
      this.appModule = appModule;
      this.appModule2 = appModule2;
      this.locationModule = locationModule;
      this.networkModule = networkModule;
      this.cartModule = cartModule;

      this.googleServicesConfigProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 5);
      this.loggerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 4);
      this.environmentProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 6);
      this.environmentConfigProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 7);
      this.configurationProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 3);
      this.okHttpClientProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 8);
      this.binListApiProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 2);
      this.dispatcherProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 9);
      this.nonSecureStorageProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 10);
      this.binListDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 1);
      this.binListLocalProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 11);
      // This binding and configureSimWorkerFactoryProvider are built through a different path from
      // every other provider here. They are the two values that inject(VelsarioApp) places in the
      // worker factory map.
      this.binListDaoProvider = dagger.internal.e_2.a(new AppComponentImpl.ComponentProvider<>(this, 0));
      this.apnPreferencesProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 13);
      this.environmentSettingsProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 15);
      this.apnCorrectionFlags = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 14);
      this.simManagerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 16);
      this.deviceInfoManagerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 17);
      this.trackingServiceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 20);
      this.secureStorageProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 22);
      this.profileDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 21);
      this.profileRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 23);
      this.shareHandlerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 19);
      this.apnEventLoggerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 18);
      this.configureSimWorkerFactoryProvider = dagger.internal.e_2.a(new AppComponentImpl.ComponentProvider<>(this, 12));
      this.appDatabaseProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 27);
      this.notificationRepository = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 26);
      this.insertNotificationUseCaseProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 25);
      this.notificationManagerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 28);
      this.notificationChannelProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 24);
      this.configurationDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 29);
      this.paymentDatasourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 30);
      this.merchantStatusDatasourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 31);
      this.merchantServerApiProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 32);
      this.loggedComponentProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 33);
      this.interceptorSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 34);
      this.analyticsProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 35);
      this.velsaRioSdkProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 36);
      this.coroutineScopeProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 38);
      this.bluetoothRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 37);
      this.errorMessageMapperProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 39);
      this.simConfigProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 41);
      this.eventTrackerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 40);
      this.pinConfigurationHelperProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 42);
      this.binListSdkRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 43);
      this.environmentRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 44);
      this.emvConfigDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 45);
      this.emergeSdkProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 46);
      this.payRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 47);
      this.deviceCapabilitiesMediatorProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 48);
      this.workManagerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 49);
      this.networkRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 50);
      this.vendDatabaseProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 51);
      this.binListLocalDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 53);
      this.binListRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 52);
      this.emvConfigDataSourceProvider2 = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 54);
      this.velsarioAppApiProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 55);
      this.cartDatabaseProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 58);
      this.cartLocalDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 57);
      this.cartRemoteDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 59);
      this.cartRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 56);
      this.dataStoreFactoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 61);
      this.settingsRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 60);
      this.environmentSettingsProvider2 = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 62);
      this.cartDataRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 63);
      this.persistenceManagerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 64);
      this.persistentHelperProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 65);
      this.gsonProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 67);
      this.httpConfigurationProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 70);
      this.cashOkHttpClientProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 69);
      this.cashPaymentServiceApiProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 68);
      this.getPaymentRemoteMapperProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 71);
      this.createPaymentRemoteMapperProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 72);
      this.receiptRemoteMapperProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 73);
      this.cashServiceDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 66);
      this.cashRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 74);
      this.orderServiceApiProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 76);
      this.orderServiceDataSourceProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 75);
      this.fusedLocationProviderClientProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 80);
      this.locationRequestProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 81);
      this.fusedLocationClientProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 79);
      this.timerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 82);
      this.locationTrackerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 78);
      this.locationDataStoreProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 84);
      this.locationPreferencesProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 83);
      this.locationRepositoryProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 77);
      this.connectivityManagerProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 86);
      this.networkMonitorProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 85);
      this.errorMapProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 87);
      this.featureFlagStoreProvider = org.bouncycastle.jcajce.provider.asymmetric.a_2.k(this, 88);
    }

    /**
     * This method caches nothing. Each call invokes the factory again and calls get() on the
     * logger, tracking, event tracker and environment settings providers.
     */
    public static SessionContext provideTransactionUseCase(AppComponentImpl component) {
      return SessionManagerFactory.provideSessionManager(component.loggerProvider.get(), component.trackingServiceProvider.get(), component.eventTrackerProvider.get(), component.environmentSettingsProvider.get());
    }

    public static SessionStatus provideVendorUseCase(AppComponentImpl component) {
      return SessionStatusFactory.provideSessionStatus(component.environmentSettingsProvider.get());
    }

    /**
     * The API bridge is built inline from the app API and the coroutine scope, then passed
     * straight to the payment state factory. It is not a binding of its own, so ApiBridgeFactory
     * is called again on every call.
     */
    public static DataHolder provideCardUseCase(AppComponentImpl component) {
      return PaymentStateFactory.providePaymentState(ApiBridgeFactory.provideApiBridge(component.velsarioAppApiProvider.get(), component.coroutineScopeProvider.get()));
    }

    /**
     * The IO dispatcher comes from IoDispatcherFactory directly, not from dispatcherProvider. The
     * Context is read from appModule2 on each call.
     */
    public static CashAdvanceRepository provideHomeViewModel(AppComponentImpl component) {
      return HomeRepositoryFactory.provideHomeRepository(ApplicationContextProvider.provideContext(component.appModule2), component.coroutineScopeProvider.get(), IoDispatcherFactory.provideIoDispatcher(), component.persistentHelperProvider.get(), component.environmentSettingsProvider.get());
    }

    public static NetworkStatus2 provideReceiptUseCase(AppComponentImpl component) {
      return NetworkStatusFactory.provideNetworkStatus(component.environmentSettingsProvider.get());
    }

    public static UseCaseBundle provideSunmiUseCase(AppComponentImpl component) {
      // The Sunmi repository comes from a no-argument factory call, so none of this component's
      // providers feed into it.
      return SunmiTransactionUseCaseFactory.provideSunmiTransactionUseCase(SunmiRepositoryFactory.provideSunmiRepository());
    }

    public static TransactionDetailsRepository provideTransactionDetailsRepository(
        AppComponentImpl component) {
      // Gson here comes from GsonProvider.provideGson(), not from gsonProvider, so a change to the
      // gsonProvider binding does not reach this repository through this method. The Context is
      // taken from appModule2 and cartModule is passed as is.
      return TransactionDetailsRepositoryProvider.provideTransactionDetailsRepository(component.cartModule, ApplicationContextProvider.provideContext(component.appModule2), component.coroutineScopeProvider.get(), component.velsarioAppApiProvider.get(), component.emergeSdkProvider.get(), component.velsaRioSdkProvider.get(), GsonProvider.provideGson());
    }

    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {
      // Hands this component to the builder. The service builder below is created without it.
      return new RetainedComponentBuilderImpl(self);
    }

    @Override
    public ServiceBuilder serviceComponentBuilder() {
      // Created without a reference to this component, unlike the retained builder above, so it
      // receives no bindings from here at construction.
      return new ServiceBuilderImpl();
    }

    @Override
    public void injectPinConfigurationReceiver(PinConfigurationReceiver receiver) {
      // Device info is rebuilt from the application context on every injection. The logger
      // provider is read twice: once wrapped by LoggingFactory and once as itself, so the receiver
      // gets both forms.
      PinConfigurationReceiverMembersInjector.injectDeviceInfo(receiver, DeviceInfoFactory.provideDeviceInfo(ApplicationContextProvider.provideContext(appModule2)));
      PinConfigurationReceiverMembersInjector.injectLogging(receiver, LoggingFactory.provideLogging(loggerProvider.get()));
      PinConfigurationReceiverMembersInjector.injectSecureStorage(receiver, secureStorageProvider.get());
      PinConfigurationReceiverMembersInjector.injectConfigurationDataSource(receiver, configurationDataSourceProvider.get());
      PinConfigurationReceiverMembersInjector.injectProfileDataSource(receiver, profileDataSourceProvider.get());
      PinConfigurationReceiverMembersInjector.injectPaymentDatasource(receiver, paymentDatasourceProvider.get());
      PinConfigurationReceiverMembersInjector.injectMerchantStatusDatasource(receiver, merchantStatusDatasourceProvider.get());
      PinConfigurationReceiverMembersInjector.injectLogger(receiver, loggerProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty, unmodifiable set.
      return ImmutableSet.of();
    }

    @Override
    public void injectShareIntentReceiver(ShareIntentReceiver receiver) {
      // Only the share handler is set; no other receiver member is filled here.
      ShareIntentReceiverMembersInjector.injectShareHandler(receiver, shareHandlerProvider.get());
    }

    @Override
    public void inject(VelsarioApp app) {
      // The map holds the two providers themselves, not their values, so neither worker factory is
      // built here; each is produced only when its provider's get() is called. Guava's
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key and
      // NullPointerException on a null key or value, so the two keys must stay distinct and
      // non-null or injecting the app fails.
      Provider<BinListWorkerFactory> binListWorkerFactory = this.binListDaoProvider;
      Provider<ConfigureSimWorker_AssistedFactory> configureSimWorkerFactory = configureSimWorkerFactoryProvider;
      // Hands the app a worker factory backed by the assisted worker factories.
      VelsarioAppInjector.injectWorkerFactory(app, WorkerFactoryProvider.provideWorkerFactory(ImmutableMap.of(wjoygw.s_2.a(2697), binListWorkerFactory, wjoygw.s_2.a(2698), configureSimWorkerFactory)));
    }

    @Override
    public void applyOneSignalConfiguration(OneSignalConfiguration configuration) {
      // Sets the analytics and logger members only.
      OneSignalConfigurationInjector.injectAnalytics(configuration, analyticsProvider.get());
      OneSignalConfigurationInjector.injectLogger(configuration, loggerProvider.get());
    }

    @Override
    public void applySdkConfiguration(SdkConfiguration configuration) {
      // Sets eleven members in turn. secureStorageProvider is read twice, once for the secure
      // storage member and once to build the Emerge session.
      SdkConfigurationInjector.injectMerchantServerApi(configuration, merchantServerApiProvider.get());
      SdkConfigurationInjector.injectSecureStorage(configuration, secureStorageProvider.get());
      SdkConfigurationInjector.injectConfigurationDataSource(configuration, configurationDataSourceProvider.get());
      SdkConfigurationInjector.injectEmergeConfigurationDataSource(configuration, emergeConfigurationDataSource());
      SdkConfigurationInjector.injectProfileDataSource(configuration, profileDataSourceProvider.get());
      SdkConfigurationInjector.injectPaymentDatasource(configuration, paymentDatasourceProvider.get());
      SdkConfigurationInjector.injectMerchantStatusDatasource(configuration, merchantStatusDatasourceProvider.get());
      // EmergeSessionFactory is called again on every call, with secure storage, the application
      // context from appModule2 and emergeSettings().
      SdkConfigurationInjector.injectEmergeSession(configuration, EmergeSessionFactory.provideEmergeSession(secureStorageProvider.get(), ApplicationContextProvider.provideContext(appModule2), emergeSettings()));
      SdkConfigurationInjector.injectLogger(configuration, loggerProvider.get());
      SdkConfigurationInjector.injectLoggedComponent(configuration, loggedComponentProvider.get());
      SdkConfigurationInjector.injectInterceptorSource(configuration, interceptorSourceProvider.get());
    }

    @Override
    public void injectNotificationReceiver(NotificationReceiver receiver) {
      // The receiver gets the NotificationSender held in notificationChannelProvider.
      NotificationReceiverInjector.injectNotificationSender(receiver, notificationChannelProvider.get());
    }
  }
}
