package app.di5;

import android.app.NotificationManager;
import android.net.ConnectivityManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;
import app.cart.CartDatabaseModule;
import app.cart.CartModule;
import app.binlist.BinListModule;
import app.catalogue.di.CatalogueDatabaseProvider;
import app.component.LoggedComponent;
import app.deeplink.DeepLinkHandler;
import app.di.NetworkProviderModule;
import app.di.ProviderModule;
import app.di.environment.EnvironmentModule;
import app.di2.AppModule;
import app.di2.CoroutineDispatchersModule;
import app.di2.DatabaseModule;
import app.di2.NetworkModule;
import app.di2.RepositoryModule;
import app.di2.SdkModule;
import app.di2.UseCasesModule;
import app.di2.UtilModule;
import app.factories.CashServiceModule;
import app.factories.OrderServiceModule;
import app.inject.vend.VendDataModule;
import app.network.InterceptorSource;
import app.network2.ServiceProvider;
import app.payment2.CashPaymentRepositoryFactory;
import app.prepaid.PrepaidModule;
import app.receivers.EventTracker;
import app.config4.SettingsAdapter;
import app.errors.ErrorMessageMapper;
import app.analytics.AlertsService;
import app.analytics3.Analytics;
import app.resources3.ResourceAccessor;
import app.transaction.TransactionTypeHolder;
import app.transactiondetails.TransactionDetailsRepositoryFactory;
import app.versioning.SimConfig2;
import auth.di.AuthModule;
import bratelor.data.BrateLorReportDao;
import bratelor.di.BrateLorModule;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.VelsarioAppApi;
import com.belrirex.sdk.io.MerchantServerApi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.velsario.error.ErrorMap;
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
import com.velsario.iksdk.core.orders.OrderServiceDataSource;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import com.velsario.iksdk.core.storage.NonSecureStorage;
import com.velsario.iksdk.core.storage.SecureStorage;
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;
import com.velsario.iksdk.device.capabilities.di.CapabilitiesApplicationModule;
import com.velsario.iksdk.device.deviceinformation.domain.DeviceInfoManager;
import com.velsario.iksdk.device.sim.SimManager;
import com.velsario.iksdk.device.sim.apn.domain.ApnCorrectionFeatureFlagSettings;
import com.velsario.iksdk.device.sim.apn.domain.ApnEventLogger;
import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;
import com.velsario.iksdk.device.sim.domain.ConfigureSimWorker_AssistedFactory;
import config.GoogleServicesConfig;
import context.ApplicationContextModule;
import core.CoreModule;
import dagger.internal.Preconditions;
import display.DisplayInfo;
import settings.FeatureFlagStore;
import fusedlocation.FusedLocationClient;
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
import ik.emerge.velsario.location.LocationProvider;
import ik.emerge.velsario.location.LocationRepository;
import ik.emerge.velsario.location.LocationRepository2;
import ik.emerge.velsario.location.di.LocationPreferenceModule;
import ik.emerge.velsario.network.NetworkStateSource;
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase;
import ik.emerge.velsario.servicescommon.timer.Timer;
import ik.emerge.velsario.settings.ProfileSettingsRepository;
import ik.emerge.velsario.settings.di.SettingsPreferenceModule;
import ik.emerge.velsario.vend.io.VendDatabase;
import javax.inject.Provider;
import kotlinx.coroutines.n0_2;
import notifications.NotificationSender;
import items.NotificationRepository;
import okhttp3.OkHttpClient;
import platform.PlatformModule;
import sdk.providers.FeatureFlagModule;
import sdk.providers.ServicesModule;

/**
 * Entry point for building the application's dependency graph. The only way to get a component
 * from here is builder() followed by build().
 */
public final class AppComponent {

  /**
   * Each call returns a new, independent Builder, so settings made on one builder never leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five modules the component keeps and returns the component from build(). Only
   * applicationContextModule must be supplied. The other four are filled with fresh default
   * instances when left unset, and every other module accepted here is checked for null and then
   * dropped.
   */
  public static final class Builder {
    /**
     * These fields stay null until a setter runs or build() fills in a default. build() writes its
     * defaults back into them, so they are non-null after the first successful build.
     */
    public ApplicationContextModule applicationContextModule;

    public CashPaymentRepositoryFactory cashPaymentRepositoryFactory;

    public EnvironmentModule environmentModule;

    public FeatureFlagModule featureFlagModule;

    public TransactionDetailsRepositoryFactory transactionDetailsRepositoryFactory;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withRepositoryModule(RepositoryModule repositoryModule) {
      // The module is discarded, but a null argument still throws NullPointerException. Callers
      // cannot pass null even though nothing keeps the value.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withSdkModule(SdkModule sdkModule) {
      Preconditions.checkNotNull(sdkModule);
      return this;
    }

    /**
     * Calling this again replaces the earlier module; the last call before build() wins. A null
     * argument throws and leaves the current value unchanged.
     */
    public Builder setFeatureFlagModule(FeatureFlagModule featureFlagModule) {
      this.featureFlagModule = Preconditions.checkNotNull(featureFlagModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withSettingsPreferenceModule(
        SettingsPreferenceModule settingsPreferenceModule) {
      Preconditions.checkNotNull(settingsPreferenceModule);
      return this;
    }

    /**
     * Optional: when never called, build() uses a new TransactionDetailsRepositoryFactory created
     * with its no-argument constructor.
     */
    public Builder setTransactionDetailsRepositoryFactory(
        TransactionDetailsRepositoryFactory transactionDetailsRepositoryFactory) {
      this.transactionDetailsRepositoryFactory = Preconditions.checkNotNull(transactionDetailsRepositoryFactory);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withUseCasesModule(UseCasesModule useCasesModule) {
      Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withVendDataModule(VendDataModule vendDataModule) {
      Preconditions.checkNotNull(vendDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withProviderModule(ProviderModule providerModule) {
      Preconditions.checkNotNull(providerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withAppModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This is the one module build() cannot default. Skipping this call makes build() fail.
     */
    public Builder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withAuthModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withBinListModule(BinListModule binListModule) {
      Preconditions.checkNotNull(binListModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withCapabilitiesModule(
        CapabilitiesApplicationModule capabilitiesApplicationModule) {
      Preconditions.checkNotNull(capabilitiesApplicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withCartDatabaseModule(CartDatabaseModule cartDatabaseModule) {
      Preconditions.checkNotNull(cartDatabaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withCartModule(CartModule cartModule) {
      Preconditions.checkNotNull(cartModule);
      return this;
    }

    /**
     * Optional: when never called, build() uses a new CashPaymentRepositoryFactory created with
     * its no-argument constructor.
     */
    public Builder setCashPaymentRepositoryFactory(
        CashPaymentRepositoryFactory cashPaymentRepositoryFactory) {
      this.cashPaymentRepositoryFactory = Preconditions.checkNotNull(cashPaymentRepositoryFactory);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withCashServiceModule(CashServiceModule cashServiceModule) {
      Preconditions.checkNotNull(cashServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withBrateLorModule(BrateLorModule brateLorModule) {
      Preconditions.checkNotNull(brateLorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withCatalogueDatabaseProvider(
        CatalogueDatabaseProvider catalogueDatabaseProvider) {
      Preconditions.checkNotNull(catalogueDatabaseProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withDatabaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withCoroutineDispatchersModule(
        CoroutineDispatchersModule coroutineDispatchersModule) {
      Preconditions.checkNotNull(coroutineDispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withNetworkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional: when never called, build() uses a new EnvironmentModule created with its
     * no-argument constructor.
     */
    public Builder setEnvironmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withCoreModule(CoreModule coreModule) {
      Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withPlatformModule(PlatformModule platformModule) {
      Preconditions.checkNotNull(platformModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withLocationPreferenceModule(
        LocationPreferenceModule locationPreferenceModule) {
      Preconditions.checkNotNull(locationPreferenceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withUtilModule(UtilModule utilModule) {
      Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withNetworkProviderModule(NetworkProviderModule networkProviderModule) {
      Preconditions.checkNotNull(networkProviderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withOrderServiceModule(OrderServiceModule orderServiceModule) {
      Preconditions.checkNotNull(orderServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withServicesModule(ServicesModule servicesModule) {
      Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withPrepaidModule(PrepaidModule prepaidModule) {
      Preconditions.checkNotNull(prepaidModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withServiceProvider(ServiceProvider serviceProvider) {
      Preconditions.checkNotNull(serviceProvider);
      return this;
    }

    /**
     * Creates the component from the modules held here. The builder stays usable afterwards, but
     * the defaults created on the first call are stored in its fields. A second build() therefore
     * hands the same default module instances to the second component instead of creating new
     * ones.
     */
    public ApplicationComponent build() {
      // Runs before any defaulting, so a missing applicationContextModule fails the build with
      // IllegalStateException. In that case none of the other fields is changed.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The four null checks below only create a default where no setter was called. A module set
      // explicitly is never replaced.
      if (cashPaymentRepositoryFactory == null) {
        this.cashPaymentRepositoryFactory = new CashPaymentRepositoryFactory();
      }
      if (environmentModule == null) {
        this.environmentModule = new EnvironmentModule();
      }
      if (featureFlagModule == null) {
        this.featureFlagModule = new FeatureFlagModule();
      }
      if (transactionDetailsRepositoryFactory == null) {
        this.transactionDetailsRepositoryFactory = new TransactionDetailsRepositoryFactory();
      }
      // The arguments are positional. Their order must match the AppComponentImpl constructor:
      // context module, cash payment factory, environment module, feature flag module, then
      // transaction details factory. The five types all differ, so a swapped pair fails to compile
      // instead of wiring the wrong module.
      return new AppComponentImpl(applicationContextModule, cashPaymentRepositoryFactory, environmentModule, featureFlagModule, transactionDetailsRepositoryFactory);
    }
  }

  /**
   * Adds no members to ViewComponent; it exists only as a distinct subtype.
   */
  public static final class ConfigurationModuleStub extends ViewComponent {}

  /**
   * Adds no members to ServiceComponent; it exists only as a distinct subtype.
   */
  public static final class ActivityComponentBuilder2 extends ServiceComponent {}

  /**
   * The concrete component returned by build(). It holds the five modules passed from the builder
   * plus one provider field per binding. Its fields are public and final, so they are fixed once
   * the component is constructed.
   */
  public static final class AppComponentImpl extends ApplicationComponent {
    /**
     * A self-reference, so code holding this component can refer to the same root instance through
     * a field.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * These five module fields receive exactly the instances passed from Builder.build(), defaults
     * included. Two components built from one builder can share these objects.
     */
    public final EnvironmentModule environmentModule;

    public final ApplicationContextModule applicationContextModule;

    public final FeatureFlagModule featureFlagModule;

    public final CashPaymentRepositoryFactory cashPaymentRepositoryFactory;

    public final TransactionDetailsRepositoryFactory transactionDetailsRepositoryFactory;

    /**
     * What each provider yields is given by its declared type, not by its field name. Several
     * names below describe a different type from the one declared.
     */
    public final Provider<GoogleServicesConfig> googleServicesConfigProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<EnvironmentPreferences> environmentProvider;

    public final Provider<EnvironmentRepository2> environmentConfigProvider;

    public final Provider<MutableConfigurationDatasource> configurationProvider;

    /**
     * okHttpClientProvider and retrofitClientProvider both yield OkHttpClient. They are separate
     * fields, so pick the one the consumer is wired to rather than going by type.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<BinListApi> binListApiProvider;

    public final Provider<DispatcherProvider> dispatcherProvider;

    public final Provider<NonSecureStorage> nonSecureStorageProvider;

    public final Provider<BinListDataSource> binListDataSourceProvider;

    public final Provider<BinListRepository2> binListLocalProvider;

    public final Provider<BinListWorkerFactory> binListDaoProvider;

    public final Provider<ApnPreferences> apnPreferencesProvider;

    /**
     * dataStoreProvider and sessionProvider both yield FeatureFlagStore. They are separate fields,
     * so choose by field, not by type.
     */
    public final Provider<FeatureFlagStore> dataStoreProvider;

    public final Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFlags;

    public final Provider<SimManager> simManagerProvider;

    public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

    public final Provider<DisplayInfo> deviceCapabilities;

    public final Provider<SecureStorage> secureStorageProvider;

    public final Provider<ProfileDataSource> profileDataSourceProvider;

    public final Provider<ResourceAccessor> appSettingsProvider;

    public final Provider<AlertsService> networkTrackerProvider;

    public final Provider<ApnEventLogger> apnEventLoggerProvider;

    public final Provider<ConfigureSimWorker_AssistedFactory> configureSimWorkerFactoryProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<NotificationRepository> notificationRepository;

    public final Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider;

    public final Provider<NotificationManager> notificationManagerProvider;

    public final Provider<NotificationSender> notificationChannelProvider;

    public final Provider<ConfigurationDataSource> configurationDataSourceProvider;

    public final Provider<PaymentDatasource> paymentDatasourceProvider;

    public final Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider;

    public final Provider<MerchantServerApi> merchantServerApiProvider;

    public final Provider<LoggedComponent> cardLocalProvider;

    public final Provider<InterceptorSource> cardRemoteProvider;

    public final Provider<Analytics> cardRepositoryProvider;

    public final Provider<VelsaRioSDK> velsarioSdkProvider;

    /**
     * The type n0_2 is used as it stands. This field is the only provider of that type in this
     * component.
     */
    public final Provider<n0_2> coroutineScopeProvider;

    public final Provider<BluetoothRepository> bluetoothDeviceRepositoryProvider;

    public final Provider<ErrorMessageMapper> paymentRepositoryProvider;

    public final Provider<SettingsAdapter> paymentRemoteProvider;

    public final Provider<SimConfig2> cashRepositoryProvider;

    public final Provider<EventTracker> sdkAuthProvider;

    public final Provider<BinListSdkRepository> binListSdkRepositoryProvider;

    public final Provider<EnvironmentStore> environmentRepositoryProvider;

    /**
     * emvConfigDataSourceProvider and emvConfigDataSourceProvider2 both yield EMVConfigDataSource.
     * Swapping them still compiles, so check the field name at each use.
     */
    public final Provider<EMVConfigDataSource> emvConfigDataSourceProvider;

    public final Provider<EmergeSDK> emergeSdkProvider;

    public final Provider<TransactionManagerHolder> payRepositoryProvider;

    public final Provider<DeviceCapabilitiesMediator> deviceCapabilitiesMediatorProvider;

    public final Provider<WorkManager> workManagerProvider;

    public final Provider<NetworkRepository> networkRepositoryProvider;

    public final Provider<VendDatabase> vendDatabaseProvider;

    public final Provider<BinStorage> binListLocalDataSourceProvider;

    public final Provider<BinListRepository> binListRepositoryProvider;

    public final Provider<EMVConfigDataSource> emvConfigDataSourceProvider2;

    public final Provider<VelsarioAppApi> velsarioAppApiProvider;

    public final Provider<CartDatabase> cartDatabaseProvider;

    public final Provider<CartRepository2> cartLocalDataSourceProvider;

    public final Provider<CartItemRepository> cartRemoteDataSourceProvider;

    public final Provider<CartRepository> cartRepositoryProvider;

    /**
     * dataStoreFactoryProvider and locationDataStoreProvider both yield DataStore<Preferences>.
     * Because the types match, the compiler will not catch a swap between these two.
     */
    public final Provider<DataStore<Preferences>> dataStoreFactoryProvider;

    public final Provider<ProfileSettingsRepository> settingsRepositoryProvider;

    public final Provider<FeatureFlagStore> sessionProvider;

    public final Provider<CartDataRepository> cartDataRepositoryProvider;

    public final Provider<TransactionTypeHolder> paymentStateProvider;

    public final Provider<PersistentHelper2> persistentHelperProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<HttpConfiguration> httpConfigurationProvider;

    public final Provider<OkHttpClient> retrofitClientProvider;

    public final Provider<CashPaymentServiceApi> cashPaymentServiceApiProvider;

    public final Provider<GetPaymentRemoteMapper> getPaymentMapperProvider;

    public final Provider<CreatePaymentRemoteMapper> createPaymentMapperProvider;

    public final Provider<ReceiptRemoteMapper> receiptMapperProvider;

    public final Provider<CashServiceDataSource> cashServiceDataSourceProvider;

    public final Provider<BrateLorReportDao> orderRepositoryProvider;

    public final Provider<OrderServiceApi> orderServiceApiProvider;

    public final Provider<OrderServiceDataSource> orderServiceDataSourceProvider;

    public final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

    public final Provider<LocationRequest> locationRequestProvider;

    public final Provider<FusedLocationClient> locationTimerProvider;

    public final Provider<Timer> timerProvider;

    public final Provider<LocationProvider> locationLocalProvider;

    public final Provider<DataStore<Preferences>> locationDataStoreProvider;

    public final Provider<LocationRepository2> locationPrefsProvider;

    public final Provider<LocationRepository> locationRepositoryProvider;

    public final Provider<ConnectivityManager> connectivityManagerProvider;

    public final Provider<NetworkStateSource> networkLocalProvider;

    public final Provider<ErrorMap> errorMapProvider;

    public final Provider<DeepLinkHandler> errorHandlerProvider;

  }
}
