package app.di5;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.config.EmergeSettings;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.cash.CashPaymentServiceApi;
import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper;
import com.velsario.iksdk.core.cash.mappers.GetPaymentRemoteMapper;
import com.velsario.iksdk.core.cash.mappers.ReceiptRemoteMapper;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;
import com.velsario.iksdk.core.io.binlist.BinListApi;
import com.velsario.iksdk.core.io.binlist.BinListDataSource;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.orders.OrderServiceApi;
import com.velsario.iksdk.core.storage.NonSecureStorage;
import com.velsario.iksdk.core.storage.SecureStorage;
import com.velsario.iksdk.device.capabilities.di.CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory;
import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager;
import com.velsario.iksdk.device.sim.SimManager;
import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings;
import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger;
import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;
import com.velsario.iksdk.device.sim.domain.ConfigureSimWorker;
import com.velsario.iksdk.device.sim.domain.ConfigureSimWorker_AssistedFactory;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;
import app.di2.AnalyticsClientFactory;
import app.di2.ApnCorrectionFeatureFlagSettingsFactory;
import app.di2.ApnEventLoggerFactory;
import app.di2.ApnPreferencesFactory;
import app.di2.AppDatabaseFactory;
import app.di2.AuthRepositoryFactory;
import app.di2.BluetoothDevicesRepositoryFactory;
import app.di2.ConfigurationDataSourceFactory;
import app.di2.ConnectivityManagerFactory;
import app.di2.CoroutineScopeFactory;
import app.di2.DeviceInfoFactory;
import app.di2.DispatcherProviderFactory;
import app.di2.DisplayInfoFactory;
import app.di2.DisplayServiceFactory;
import app.di2.EmergeConfigurationDataSourceFactory;
import app.di2.EmergeSdkFactory;
import app.di2.EmergeSettingsFactory;
import app.di2.EmvConfigDataSourceFactory;
import app.di2.GsonFactory;
import app.di2.HistoryFactory;
import app.di2.HttpCacheFactory;
import app.di2.HttpLoggingInterceptorFactory;
import app.di2.VelsaRioAppApiFactory;
import app.di2.VelsaRioSdkFactory;
import app.di2.InsertNotificationUseCaseFactory;
import app.di2.IoDispatcherFactory;
import app.di2.LoggerBoundFactory;
import app.di2.LoggerFactory;
import app.di2.LoggingInterceptorFactory;
import app.di2.MerchantServerApiFactory;
import app.di2.MerchantStatusDatasourceFactory;
import app.di2.NetworkServiceFactory;
import app.di2.NiServiceFactory;
import app.di2.NonSecureStorageFactory;
import app.di2.NotificationDaoFactory;
import app.di2.NotificationHelperFactory;
import app.di2.NotificationManagerFactory;
import app.di2.NotificationRepositoryFactory;
import app.di2.PayModuleFactory;
import app.di2.PaymentFactory;
import app.di2.PaymentLinkServiceFactory;
import app.di2.PersistentHelperProviderFactory;
import app.di2.ProfileDataSourceFactory;
import app.di2.SecureStorageFactory;
import app.di2.ServiceFactory;
import app.di2.SessionTrackerFactory;
import app.di2.SettingsFactory;
import app.di2.WalletServiceFactory;
import app.di2.WorkManagerFactory;
import ik.emerge.velsario.binlist.BinListWorkScheduler;
import ik.emerge.velsario.binlist.BinStorage;
import ik.emerge.velsario.binlist.io.BinListWorker;
import ik.emerge.velsario.binlist.io.BinListWorkerFactory;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartItemRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartSummaryRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.io.CartDatabase;
import ik.emerge.velsario.database.AppDatabase;
import app.di.notification.emerge.velsario.environment.EnvironmentConfigSource;
import app.di.notification.emerge.velsario.environment.EnvironmentPreferences;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
import app.di.notification.emerge.velsario.environment.EnvironmentStore;
import app.di.notification.emerge.velsario.environment.MutableConfigurationDatasource;
import ik.emerge.velsario.location.LocationProvider;
import ik.emerge.velsario.location.LocationStore;
import ik.emerge.velsario.location.di.LocationDataStoreFactory;
import ik.emerge.velsario.location.di.LocationProviderFactory;
import ik.emerge.velsario.location.di.LocationRepositoryFactory;
import ik.emerge.velsario.location.di.LocationStoreFactory;
import ik.emerge.velsario.location.di.TimerFactory;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.network.NetworkStateProvider;
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase;
import ik.emerge.velsario.servicescommon.timer.Timer;
import ik.emerge.velsario.settings.ProfileSettingsRepository;
import ik.emerge.velsario.settings.di.SettingsDataStoreFactory;
import ik.emerge.velsario.settings.di.SettingsRepositoryFactory;
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository;
import app.binlist.BinListApiFactory;
import app.binlist.BinListDataSourceFactory;
import app.binlist.BinListRepositoryFactory;
import app.binlist.BinListSdkRepositoryFactory;
import app.binlist.BinListWorkSchedulerFactory;
import app.binlist.BinStorageFactory;
import app.cart.CartDatabaseFactory;
import app.cart.CartItemDaoFactory;
import app.cart.CartItemRepositoryFactory;
import app.cart.CartRepositoryFactory;
import app.cart.CartSummaryDaoFactory;
import app.cart.CartSummaryRepositoryFactory;
import app.factories.CashPaymentServiceApiFactory;
import app.factories.CashServiceDataSourceFactory;
import app.factories.CreatePaymentRemoteMapperFactory;
import app.factories.GetPaymentRemoteMapperFactory;
import app.factories.OrderServiceApiFactory;
import app.factories.OrderServiceDataSourceFactory;
import app.factories.ReceiptRemoteMapperFactory;
import sdk.providers.DefaultProviderFactory;
import app.di.EventTrackerFactory;
import sdk.providers.FeatureFlagModule;
import app.di.FeatureFlagStoreFactory;
import app.di.FeatureFlagsFactory;
import sdk.providers.FusedLocationClientFactory;
import app.di.FusedLocationProviderClientFactory;
import app.di.GoogleServicesConfigFactory;
import sdk.providers.LocationRequestFactory;
import sdk.providers.LoggingFactory;
import sdk.providers.ProfileRepositoryFactory;
import app.di.DefaultOkHttpClientFactory;
import app.di.DeviceInfoManagerFactory;
import app.di.HttpClientBuilderFactory;
import app.di.HttpConfigurationFactory;
import app.di.OkHttpClientFactory;
import app.di.network.SdkOkHttpClientFactory;
import app.di.SimManagerFactory;
import app.di.environment.ConfigurationDatasourceFactory;
import app.di.environment.EnvironmentConfigSourceFactory;
import app.di.environment.EnvironmentModule;
import app.di.environment.EnvironmentPreferencesFactory;
import app.di.environment.EnvironmentRepositoryFactory;
import app.di.environment.EnvironmentStoreFactory;
import app.di3.MerchantProfileModule;
import app.di4.TransactionModule;
import app.di4.TransactionStorageFactory;
import app.receipts.di.ReceiptsModule;
import app.cartui.CartModule;
import app.email.EmailModule;
import app.bluetooth.BluetoothFeatureModule;
import app.airtime.AirtimeModule;
import app.omfeature.OmModule;
import app.hmfeature.HmModule;
import app.tutorial2.TutorialModule;
import app.dao.DatabaseDaoFactory;
import app.network.InterceptorChain;
import app.config.GoogleServicesConfig;
import analytics.EventTracker;
import analytics.client.AnalyticsClient;
import analytics.session.SessionTracker;
import apn.ApnEventLoggerImpl;
import appcontext.AppContextFactory;
import appcontext.AppContextModule;
import app.di5.ActivityBuilder;
import auth.di.ContextLoggerFactory;
import dagger.internal.DoubleCheck;
import display.DisplayInfo;
import settings.FeatureFlagStore;
import location.FusedLocationClient;
import items.NotificationRepository;
import retained.RetainedLifecycle;
import retained.di.RetainedLifecycleFactory;
import kotlinx.coroutines.n0_2;

import okhttp3.a0_2;

// Dependency graph of the application: the component implementations and the
// providers that build each binding by its index.
public final class AppComponent {

  public static final class ViewComponentImpl extends ViewComponent {}

  public static final class ActivityScope extends ViewWithFragmentComponent {}

  public static final class AppComponentImpl extends ApplicationComponent {
    /**
     * Module instances passed to the factories that take a module as their first argument. The
     * application context is never stored in a field. Each use derives it again through
     * AppContextFactory.provide(applicationContextModule).
     */
    public final EnvironmentModule environmentModule;
    public final AppContextModule applicationContextModule;
    public final FeatureFlagModule featureFlagModule;
    public final javax.inject.Provider<GoogleServicesConfig> googleServicesConfigProvider;
    public final javax.inject.Provider<Logger> loggerProvider;
    public final javax.inject.Provider<EnvironmentPreferences> environmentPreferencesProvider;
    public final javax.inject.Provider<EnvironmentStore> environmentStoreProvider;
    public final javax.inject.Provider<MutableConfigurationDatasource> mutableConfigurationDatasourceProvider;
    /**
     * Two bindings share the type a0_2. httpClientProvider feeds the bin list, merchant server and
     * payment link APIs (cases 2, 32, 55). sdkHttpClientProvider feeds the cash and order APIs
     * (cases 68, 76). Only the field name tells them apart, so swapping them still compiles.
     */
    public final javax.inject.Provider<a0_2> httpClientProvider;
    public final javax.inject.Provider<BinListApi> binListApiProvider;
    public final javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider;
    public final javax.inject.Provider<NonSecureStorage> nonSecureStorageProvider;
    public final javax.inject.Provider<BinListDataSource> binListDataSourceProvider;
    public final javax.inject.Provider<BinStorage> binStorageProvider;
    public final javax.inject.Provider<BinListWorkerFactory> binListWorkerFactoryProvider;
    public final javax.inject.Provider<ApnPreferences> apnPreferencesProvider;
    /**
     * featureFlagStoreProvider and featureFlagsProvider both have type FeatureFlagStore. The APN
     * settings, event tracker and merchant status read the first, while authRepository() reads the
     * second. Case 62 builds its value from the first, so the two are not interchangeable.
     */
    public final javax.inject.Provider<FeatureFlagStore> featureFlagStoreProvider;
    public final javax.inject.Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFeatureFlagSettingsProvider;
    public final javax.inject.Provider<SimManager> simManagerProvider;
    public final javax.inject.Provider<DeviceInfoManager> deviceInfoManagerProvider;
    public final javax.inject.Provider<AnalyticsClient> analyticsClientProvider;
    public final javax.inject.Provider<SecureStorage> secureStorageProvider;
    public final javax.inject.Provider<ProfileDataSource> profileDataSourceProvider;
    public final javax.inject.Provider<SessionTracker> sessionTrackerProvider;
    public final javax.inject.Provider<EventTracker> eventTrackerProvider;
    public final javax.inject.Provider<ApnEventLogger> apnEventLoggerProvider;
    public final javax.inject.Provider<AppDatabase> appDatabaseProvider;
    public final javax.inject.Provider<NotificationRepository> notificationRepositoryProvider;
    public final javax.inject.Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider;
    public final javax.inject.Provider<NotificationManager> notificationManagerProvider;
    public final javax.inject.Provider<ConfigurationDataSource> configurationDataSourceProvider;
    public final javax.inject.Provider<VelsaRioSDK> velsaRioSDKProvider;
    public final javax.inject.Provider<n0_2> coroutineScopeProvider;
    public final javax.inject.Provider<BluetoothRepository> bluetoothRepositoryProvider;
    public final javax.inject.Provider<DisplayInfo> displayInfoProvider;
    public final javax.inject.Provider<EnvironmentConfigSource> environmentConfigSourceProvider;
    public final javax.inject.Provider<WorkManager> workManagerProvider;
    public final javax.inject.Provider<BinListWorkScheduler> binListWorkSchedulerProvider;
    public final javax.inject.Provider<CartDatabase> cartDatabaseProvider;
    public final javax.inject.Provider<CartItemRepository> cartItemRepositoryProvider;
    public final javax.inject.Provider<CartSummaryRepository> cartSummaryRepositoryProvider;
    /**
     * settingsDataStoreProvider and locationDataStoreProvider share the type
     * DataStore<Preferences>. The settings repository (case 60) reads the first and the location
     * store (case 83) reads the second. A swap compiles and mixes the two stores.
     */
    public final javax.inject.Provider<DataStore<Preferences>> settingsDataStoreProvider;
    public final javax.inject.Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider;
    public final javax.inject.Provider<FeatureFlagStore> featureFlagsProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<HttpConfiguration> httpConfigurationProvider;
    public final javax.inject.Provider<a0_2> sdkHttpClientProvider;
    public final javax.inject.Provider<CashPaymentServiceApi> cashPaymentServiceApiProvider;
    public final javax.inject.Provider<GetPaymentRemoteMapper> getPaymentRemoteMapperProvider;
    public final javax.inject.Provider<CreatePaymentRemoteMapper> createPaymentRemoteMapperProvider;
    public final javax.inject.Provider<ReceiptRemoteMapper> receiptRemoteMapperProvider;
    public final javax.inject.Provider<OrderServiceApi> orderServiceApiProvider;
    public final javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
    public final javax.inject.Provider<LocationRequest> locationRequestProvider;
    public final javax.inject.Provider<FusedLocationClient> fusedLocationClientProvider;
    public final javax.inject.Provider<Timer> timerProvider;
    public final javax.inject.Provider<LocationProvider> locationProviderProvider;
    public final javax.inject.Provider<DataStore<Preferences>> locationDataStoreProvider;
    public final javax.inject.Provider<LocationStore> locationStoreProvider;
    public final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * Built again on every call and never cached, so callers (cases 2, 32, 55) each get their own
     * wrapper around whatever mutableConfigurationDatasourceProvider returns.
     */
    public final EmergeConfigurationDataSource emergeConfigurationDataSource() {
      return EmergeConfigurationDataSourceFactory.provide(mutableConfigurationDatasourceProvider.get());
    }

    /**
     * Not cached: every caller (cases 3, 5, 19, 21) gets a new EmergeSettings built from the
     * application context.
     */
    public final EmergeSettings emergeSettings() {
      return EmergeSettingsFactory.provide(AppContextFactory.provide(applicationContextModule));
    }

    /**
     * Store and config source are fetched through their providers before the module factory runs.
     * Any construction work they do happens here, once per call of this method.
     */
    public final EnvironmentRepository environmentRepository() {
      EnvironmentStore environmentStore = environmentStoreProvider.get();
      EnvironmentConfigSource environmentConfigSource = environmentConfigSourceProvider.get();
      return EnvironmentRepositoryFactory.provide(environmentModule, environmentStore, environmentConfigSource);
    }

    /**
     * Unscoped: each call makes a new LogApnCorrectionUtils. Two instances see the same SimManager
     * and logger only if those providers return the same object. Used by the SIM worker (case 12)
     * and the network service (case 85).
     */
    public final LogApnCorrectionUtils logApnCorrectionUtils() {
      return new LogApnCorrectionUtils(deviceInfoManagerProvider.get(), simManagerProvider.get(), apnEventLoggerProvider.get());
    }

    /**
     * Takes its dispatcher straight from IoDispatcherFactory.provide() rather than
     * dispatcherProviderProvider. It reads flags through featureFlagsProvider, not
     * featureFlagStoreProvider.
     */
    public final AuthRepository authRepository() {
      return AuthRepositoryFactory.provide(AppContextFactory.provide(applicationContextModule), coroutineScopeProvider.get(),
          eventTrackerProvider.get(), loggerProvider.get(), featureFlagsProvider.get(), googleServicesConfigProvider.get(),
          IoDispatcherFactory.provide());
    }

    /**
     * Unscoped like logApnCorrectionUtils(): each call returns a new instance over the APN
     * preferences, flag settings and SimManager from the providers.
     */
    public final SimConfigurationUtils simConfigurationUtils() {
      return new SimConfigurationUtils(apnPreferencesProvider.get(), apnCorrectionFeatureFlagSettingsProvider.get(),
          simManagerProvider.get());
    }

    // Builds the binding with the given index each time it is asked for.
    public static final class Provider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponentImpl;
      public final int id;

      public Provider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        AppComponentImpl component = appComponentImpl;
        int id = this.id;
        // Valid indices are 0 to 88. The (T) casts are unchecked, so an index paired with a field
        // of the wrong type does not fail here. It fails with a ClassCastException where the
        // caller uses the result.
        switch (id) {
          case 0:
            // The factory reads the data source and bin storage on each create() call, not when
            // the factory itself is built. Every worker gets whatever those providers return at
            // that moment. Provider.this is needed because plain this inside the anonymous class
            // is the factory.
            return (T) new BinListWorkerFactory() {
              @Override
              public BinListWorker create(Context context, WorkerParameters parameters) {
                Provider<T> switchingProvider;
                return new BinListWorker(context, parameters,
                    (switchingProvider = Provider.this).appComponentImpl.binListDataSourceProvider.get(),
                    switchingProvider.appComponentImpl.binStorageProvider.get(), IoDispatcherFactory.provide());
              }
            };
          case 1:
            return (T) BinListDataSourceFactory.provide(component.binListApiProvider.get(),
                component.dispatcherProviderProvider.get(), component.nonSecureStorageProvider.get(),
                component.loggerProvider.get());
          case 2:
            // Uses the app HTTP client with a new emergeConfigurationDataSource() on every call.
            // It does not use the SDK client of case 69.
            return (T) BinListApiFactory.provide(component.emergeConfigurationDataSource(), component.httpClientProvider.get());
          case 3:
            // A new context logger is wrapped around the application context and the shared logger
            // each time this binding is built.
            return (T) ConfigurationDatasourceFactory.provide(component.environmentModule,
                ContextLoggerFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                    component.loggerProvider.get()),
                component.environmentPreferencesProvider.get(), component.emergeSettings(),
                component.environmentStoreProvider.get());
          case 4:
            // Logger needs GoogleServicesConfig (case 5), so case 5 must not ask for a Logger.
            // Doing so would make the two providers call each other without end. Case 5 is built
            // only from the context and emergeSettings().
            return (T) LoggerFactory.provide(component.googleServicesConfigProvider.get());
          case 5:
            return (T) GoogleServicesConfigFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.emergeSettings());
          case 6:
            return (T) EnvironmentPreferencesFactory.provide(component.environmentModule,
                AppContextFactory.provide(component.applicationContextModule));
          case 7:
            return (T) EnvironmentStoreFactory.provide(component.environmentModule,
                AppContextFactory.provide(component.applicationContextModule),
                component.environmentPreferencesProvider.get(), IoDispatcherFactory.provide());
          case 8:
            // Case 69 builds the same builder, with its own HttpCacheFactory.provide() call, and
            // adds the SDK and HTTP configuration on top. This graph never shares a cache object
            // between the two clients.
            return (T) OkHttpClientFactory.provide(HttpClientBuilderFactory.provide(
                HttpCacheFactory.provide(AppContextFactory.provide(component.applicationContextModule)),
                HttpLoggingInterceptorFactory.provide()));
          case 9:
            return (T) DispatcherProviderFactory.provide();
          case 10:
            return (T) NonSecureStorageFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.dispatcherProviderProvider.get());
          case 11:
            return (T) BinStorageFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 12:
            // Each ConfigureSimWorker gets new SimConfigurationUtils and LogApnCorrectionUtils
            // instances, because both methods construct with new. Only the dispatcher comes from a
            // provider.
            return (T) new ConfigureSimWorker_AssistedFactory() {
              @Override
              public ConfigureSimWorker create(Context context, WorkerParameters parameters) {
                Provider<T> switchingProvider;
                return new ConfigureSimWorker(context, parameters,
                    (switchingProvider = Provider.this).appComponentImpl.simConfigurationUtils(),
                    switchingProvider.appComponentImpl.logApnCorrectionUtils(),
                    switchingProvider.appComponentImpl.dispatcherProviderProvider.get());
              }
            };
          case 13:
            return (T) ApnPreferencesFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 14:
            return (T) ApnCorrectionFeatureFlagSettingsFactory.provide(component.featureFlagStoreProvider.get());
          case 15:
            return (T) FeatureFlagStoreFactory.provide(component.featureFlagModule,
                AppContextFactory.provide(component.applicationContextModule));
          case 16:
            return (T) SimManagerFactory.provide();
          case 17:
            return (T) DeviceInfoManagerFactory.provide();
          case 18:
            // A new ApnEventLoggerImpl wraps the event tracker. Asking for this binding also pulls
            // case 19 and, through it, the analytics client, flag store, profile data source,
            // session tracker and services config.
            return (T) ApnEventLoggerFactory.provide(new ApnEventLoggerImpl(component.eventTrackerProvider.get()));
          case 19:
            return (T) EventTrackerFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.emergeSettings(), component.analyticsClientProvider.get(),
                component.featureFlagStoreProvider.get(), component.profileDataSourceProvider.get(),
                component.sessionTrackerProvider.get(), component.googleServicesConfigProvider.get());
          case 20:
            return (T) AnalyticsClientFactory.provide();
          case 21:
            // ProfileDataSource needs SecureStorage (case 22), which needs the Logger (case 4). So
            // the first profile lookup also builds the logger and GoogleServicesConfig.
            return (T) ProfileDataSourceFactory.provide(component.secureStorageProvider.get(), component.emergeSettings(),
                AppContextFactory.provide(component.applicationContextModule));
          case 22:
            return (T) SecureStorageFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.loggerProvider.get());
          case 23:
            return (T) SessionTrackerFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 24:
            // Chain: notification helper, insert use case (25), repository (26), DAO, AppDatabase
            // (27). The DAO in case 26 is derived on each build from whatever appDatabaseProvider
            // returns. Case 74 derives from the same database.
            return (T) NotificationHelperFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.insertNotificationUseCaseProvider.get(), component.notificationManagerProvider.get());
          case 25:
            return (T) InsertNotificationUseCaseFactory.provide(component.notificationRepositoryProvider.get());
          case 26:
            return (T) NotificationRepositoryFactory.provide(
                NotificationDaoFactory.provide(component.appDatabaseProvider.get()));
          case 27:
            return (T) AppDatabaseFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 28:
            return (T) NotificationManagerFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 29:
            return (T) ConfigurationDataSourceFactory.provide(component.mutableConfigurationDatasourceProvider.get());
          case 30:
            // Both SDK bindings (30, 31) read configurationDataSourceProvider, which case 29
            // builds from the mutable configuration source. Case 31 also needs the profile data
            // source, so it pulls in secure storage.
            return (T) EmergeSdkFactory.provide(component.loggerProvider.get(),
                component.configurationDataSourceProvider.get());
          case 31:
            return (T) VelsaRioSdkFactory.provide(component.profileDataSourceProvider.get(),
                component.configurationDataSourceProvider.get(), component.loggerProvider.get());
          case 32:
            return (T) MerchantServerApiFactory.provide(component.httpClientProvider.get(),
                component.emergeConfigurationDataSource());
          case 33:
            return (T) LoggingFactory.provide(component.loggerProvider.get());
          case 34:
            // Differs from case 8: the cache goes into an InterceptorChain with a logger-backed
            // interceptor, not into the shared builder with HttpLoggingInterceptorFactory.
            return (T) DefaultOkHttpClientFactory.provide(new InterceptorChain(
                HttpCacheFactory.provide(AppContextFactory.provide(component.applicationContextModule)),
                LoggingInterceptorFactory.provide(component.loggerProvider.get())));
          case 35:
            return (T) ProfileRepositoryFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.profileDataSourceProvider.get(), component.loggerProvider.get());
          case 36:
            return (T) CoroutineScopeFactory.provide();
          case 37:
            return (T) BluetoothDevicesRepositoryFactory.provide(
                AppContextFactory.provide(component.applicationContextModule), component.coroutineScopeProvider.get());
          case 38:
            return (T) ServiceFactory.provide();
          case 39:
            return (T) HistoryFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 40:
            return (T) DisplayServiceFactory.provide(component.displayInfoProvider.get());
          case 41:
            return (T) DisplayInfoFactory.provide();
          case 42:
            return (T) LoggerBoundFactory.provide(component.loggerProvider.get());
          case 43:
            return (T) BinListSdkRepositoryFactory.provide(component.binListDataSourceProvider.get());
          case 44:
            return (T) EnvironmentConfigSourceFactory.provide(component.environmentModule,
                component.mutableConfigurationDatasourceProvider.get());
          case 45:
            return (T) WorkManagerFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 46:
            return (T) NiServiceFactory.provide();
          case 47:
            return (T) WalletServiceFactory.provide(component.loggerProvider.get());
          case 48:
            return (T) CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory.provideDeviceCapabilitiesMediator();
          case 49:
            return (T) DeviceInfoFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 50:
            return (T) EmvConfigDataSourceFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 51:
            return (T) TransactionStorageFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 52:
            // The repository, the worker factory (case 0) and case 43 all read
            // binListDataSourceProvider. They hold one data source only if that provider returns
            // the same object. The scheduler goes through case 53 to WorkManager (case 45).
            return (T) BinListRepositoryFactory.provide(component.binListWorkSchedulerProvider.get(),
                component.binStorageProvider.get(), component.binListDataSourceProvider.get());
          case 53:
            return (T) BinListWorkSchedulerFactory.provide(component.workManagerProvider.get());
          case 54:
            return (T) MerchantStatusDatasourceFactory.provide(
                AppContextFactory.provide(component.applicationContextModule), component.featureFlagStoreProvider.get(),
                component.environmentPreferencesProvider.get());
          case 55:
            return (T) PaymentLinkServiceFactory.provide(component.httpClientProvider.get(),
                component.emergeConfigurationDataSource());
          case 56:
            return (T) CartRepositoryFactory.provide(component.cartItemRepositoryProvider.get(),
                component.cartSummaryRepositoryProvider.get());
          case 57:
            // Both cart DAOs come from cartDatabaseProvider. Item and summary repositories point
            // at one database only as long as that provider returns one instance.
            return (T) CartItemRepositoryFactory.provide(CartItemDaoFactory.provide(component.cartDatabaseProvider.get()),
                IoDispatcherFactory.provide());
          case 58:
            return (T) CartDatabaseFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 59:
            return (T) CartSummaryRepositoryFactory.provide(
                CartSummaryDaoFactory.provide(component.cartDatabaseProvider.get()));
          case 60:
            return (T) SettingsRepositoryFactory.provide(component.settingsDataStoreProvider.get());
          case 61:
            return (T) SettingsDataStoreFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.coroutineScopeProvider.get());
          case 62:
            return (T) FeatureFlagsFactory.provide(component.featureFlagStoreProvider.get());
          case 63:
            return (T) SettingsFactory.provide(component.coroutineScopeProvider.get(),
                component.profileSettingsRepositoryProvider.get());
          case 64:
            return (T) PaymentFactory.provide();
          case 65:
            // PayModuleFactory.provide() is called inline here, not through a provider field. Any
            // other user of that module does not go through this graph.
            return (T) PersistentHelperProviderFactory.provide(component.coroutineScopeProvider.get(),
                PayModuleFactory.provide());
          case 66:
            return (T) CashServiceDataSourceFactory.provide(component.gsonProvider.get(), component.loggerProvider.get(),
                component.cashPaymentServiceApiProvider.get(), component.getPaymentRemoteMapperProvider.get(),
                component.createPaymentRemoteMapperProvider.get(), component.receiptRemoteMapperProvider.get(),
                component.dispatcherProviderProvider.get());
          case 67:
            return (T) GsonFactory.provide();
          case 68:
            // The cash (68) and order (76) APIs use the SDK HTTP client and
            // configurationDataSourceProvider. Cases 2, 32 and 55 use the app client with
            // emergeConfigurationDataSource().
            return (T) CashPaymentServiceApiFactory.provide(component.sdkHttpClientProvider.get(),
                component.configurationDataSourceProvider.get());
          case 69:
            // This client needs VelsaRioSDK (case 31). Building any cash or order API therefore
            // first builds the SDK, its profile data source, secure storage and logger.
            return (T) SdkOkHttpClientFactory.provide(HttpClientBuilderFactory.provide(
                HttpCacheFactory.provide(AppContextFactory.provide(component.applicationContextModule)),
                HttpLoggingInterceptorFactory.provide()), component.velsaRioSDKProvider.get(),
                component.httpConfigurationProvider.get());
          case 70:
            return (T) HttpConfigurationFactory.provide();
          case 71:
            return (T) GetPaymentRemoteMapperFactory.provide(component.loggerProvider.get());
          case 72:
            return (T) CreatePaymentRemoteMapperFactory.provide(component.loggerProvider.get());
          case 73:
            return (T) ReceiptRemoteMapperFactory.provide(component.loggerProvider.get());
          case 74:
            return (T) DatabaseDaoFactory.provide(component.appDatabaseProvider.get());
          case 75:
            return (T) OrderServiceDataSourceFactory.provide(component.gsonProvider.get(), component.loggerProvider.get(),
                component.orderServiceApiProvider.get());
          case 76:
            return (T) OrderServiceApiFactory.provide(component.sdkHttpClientProvider.get(),
                component.configurationDataSourceProvider.get());
          case 77:
            // Location chain: repository, provider (78), fused client (79) over the Play services
            // client (80) and request (81), a timer (82), and the store (83) over the location
            // DataStore (84).
            return (T) LocationRepositoryFactory.provide(component.locationProviderProvider.get(),
                component.locationStoreProvider.get(), component.loggerProvider.get());
          case 78:
            return (T) LocationProviderFactory.provide(component.fusedLocationClientProvider.get(),
                component.timerProvider.get(), component.dispatcherProviderProvider.get());
          case 79:
            return (T) FusedLocationClientFactory.provide(component.fusedLocationProviderClientProvider.get(),
                component.locationRequestProvider.get());
          case 80:
            return (T) FusedLocationProviderClientFactory.provide(
                AppContextFactory.provide(component.applicationContextModule));
          case 81:
            return (T) LocationRequestFactory.provide();
          case 82:
            return (T) TimerFactory.provide();
          case 83:
            return (T) LocationStoreFactory.provide(component.locationDataStoreProvider.get());
          case 84:
            return (T) LocationDataStoreFactory.provide(AppContextFactory.provide(component.applicationContextModule),
                component.coroutineScopeProvider.get());
          case 85:
            // Like case 12, this gets new SimConfigurationUtils and LogApnCorrectionUtils
            // instances each time it is built, not shared ones.
            return (T) NetworkServiceFactory.provide(component.connectivityManagerProvider.get(),
                IoDispatcherFactory.provide(), component.simConfigurationUtils(), component.logApnCorrectionUtils(),
                component.coroutineScopeProvider.get());
          case 86:
            return (T) ConnectivityManagerFactory.provide(AppContextFactory.provide(component.applicationContextModule));
          case 87:
            return (T) VelsaRioAppApiFactory.provide();
          case 88:
            return (T) DefaultProviderFactory.provide();
          // Any index outside 0 to 88 means a field was wired to a case that does not exist. The
          // error carries the bad index.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ServiceComponentImpl extends ServiceComponent {}

  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    /**
     * Self reference kept so activityComponentBuilder() can pass this retained component along
     * with the app component. Activity components built from it share this retained scope.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final AppComponentImpl appComponentImpl;
    public final javax.inject.Provider<RetainedLifecycle> retainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // DoubleCheck memoizes: the lifecycle is made on the first get() and the same one is
      // returned afterwards for as long as this component lives. Without it, every
      // getActivityRetainedLifecycle() call would go back to RetainedLifecycleFactory.provide().
      retainedLifecycleProvider = DoubleCheck.provider(new RetainedProvider<>());
    }

    @Override
    public RetainedLifecycle getActivityRetainedLifecycle() {
      return retainedLifecycleProvider.get();
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
      ActivityRetainedComponentImpl activityRetainedComponentImpl = this.activityRetainedComponentImpl;
      AppComponentImpl appComponentImpl = this.appComponentImpl;
      return new AppComponent.ActivityCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    // Only index 0, the retained lifecycle, is bound here.
    public static final class RetainedProvider<T> implements javax.inject.Provider<T> {
      public final int id;

      public RetainedProvider() {
        id = 0;
      }

      @Override
      public T get() {
        int id = this.id;
        // The constructor always sets id to 0, so this branch is never taken as the class stands.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) RetainedLifecycleFactory.provide();
      }
    }
  }

  /**
   * Per-ViewModel-scope component over the app component and one viewModelStore. Every view model
   * binding is a FeatureProvider. Only the Mirivo transaction repository and the network state
   * provider are held as plain javax.inject.Provider fields.
   */
  public static final class FeatureComponent extends ViewModelComponent {
    public final AppComponentImpl appComponentImpl;
    public final TransactionModule transactionModule;
    public final ReceiptsModule receiptsModule;
    public final androidx.lifecycle.m0_2 viewModelStore;
    public final CartModule cartModule;
    public final EmailModule emailModule;
    public final BluetoothFeatureModule bluetoothFeatureModule;
    public final MerchantProfileModule merchantProfileModule;
    public final AirtimeModule airtimeModule;
    public final OmModule omModule;
    public final HmModule hmModule;
    public final TutorialModule tutorialModule;
    public final FeatureProvider shopViewModelProvider;
    public final FeatureProvider onboardingViewModelProvider;
    public final FeatureProvider loginViewModelProvider;
    public final FeatureProvider cartViewModelProvider;
    public final FeatureProvider airtimeViewModelProvider;
    public final FeatureProvider cardReaderViewModelProvider;
    public final FeatureProvider receiptViewModelProvider;
    public final javax.inject.Provider<MirivoTransactionRepository> mirivoTransactionRepositoryProvider;
    public final FeatureProvider printerViewModelProvider;
    public final FeatureProvider brateLorViewModelProvider;
    public final FeatureProvider staffViewModelProvider;
    public final FeatureProvider deviceCapabilitiesViewModelProvider;
    public final FeatureProvider bluetoothViewModelProvider;
    public final FeatureProvider printerSettingsViewModelProvider;
    public final FeatureProvider mirivoViewModelProvider;
    public final FeatureProvider sessionViewModelProvider;
    public final FeatureProvider environmentViewModelProvider;
    public final FeatureProvider basketViewModelProvider;
    public final FeatureProvider airtimeProductsViewModelProvider;
    public final FeatureProvider emailViewModelProvider;
    public final FeatureProvider transactionViewModelProvider;
    public final FeatureProvider connectionViewModelProvider;
    public final FeatureProvider merchantProfileViewModelProvider;
    public final FeatureProvider networkStatusViewModelProvider;
    public final FeatureProvider homeViewModelProvider;
    public final FeatureProvider notificationsViewModelProvider;
    public final FeatureProvider productViewModelProvider;
    public final FeatureProvider keyboardViewModelProvider;
    public final FeatureProvider legalViewModelProvider;
    public final FeatureProvider payViewModelProvider;
    public final FeatureProvider merchantViewModelProvider;
    public final FeatureProvider auditViewModelProvider;
    public final FeatureProvider drawerViewModelProvider;
    public final FeatureProvider settingsViewModelProvider;
    public final FeatureProvider tutorialViewModelProvider;
    public final FeatureProvider registrationViewModelProvider;
    public final FeatureProvider userViewModelProvider;
    public final FeatureProvider balanceViewModelProvider;
    public final FeatureProvider authViewModelProvider;
    public final javax.inject.Provider<NetworkStateProvider> networkStateProviderProvider;
    public final FeatureProvider paymentLinkViewModelProvider;
    public final FeatureProvider cashAdvanceViewModelProvider;
    public final FeatureProvider vendViewModelProvider;
    public final FeatureProvider hostViewModelProvider;
    public final FeatureProvider widgetViewModelProvider;
    public final FeatureProvider merchantPlusViewModelProvider;
    public final FeatureProvider cart2ViewModelProvider;
    public final FeatureProvider bluetoothScanViewModelProvider;
    public final FeatureProvider printViewModelProvider;
    public final FeatureProvider emailRequestViewModelProvider;
    public final FeatureProvider omViewModelProvider;
    public final FeatureProvider payFatViewModelProvider;
    public final FeatureProvider privateViewModelProvider;
    public final FeatureProvider routerViewModelProvider;
    public final FeatureProvider subMerchantProfileViewModelProvider;
    public final FeatureProvider emailOptionsViewModelProvider;
  }
}
