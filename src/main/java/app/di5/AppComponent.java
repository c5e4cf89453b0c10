/*
 * Builds and holds the application's object graph as nested Hilt components. AppComponent.Builder
 * produces AppComponentImpl, whose provider fields build app-wide objects by binding index in
 * ComponentProvider.get(); most of them are memoized by DoubleCheck. The retained, activity,
 * view-model and fragment components are made on demand by the nested builders. Each keeps a
 * reference to the singleton component and reads its providers when it builds its own bindings.
 * ActivityComponentImpl and FragmentCImpl write dependencies onto screens that already exist
 * through members injectors, while ViewModelComponentImpl maps string keys to SwitchingProviders
 * that build view models. Every provider resolves its inputs lazily at get() time, so construction
 * only wires providers, and a wrong index shows up as an AssertionError or ClassCastException at
 * first use.
 */
package app.di5;

import app.strings2.StringTable;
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
import providers.ProviderModule;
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
import ik.emerge.velsario.servicescommon.analytics.EventTracker;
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
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import display.DisplayInfo;
import settings.FeatureFlagStore;
import location.FusedLocationClient;
import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.BinListRepository2;
import ik.emerge.velsario.binlist.BinStorage;
import ik.emerge.velsario.binlist.io.BinListWorkerFactory;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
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
import kotlinx.coroutines.CoroutineScope;
import notifications.NotificationSender;
import items.NotificationRepository;
import okhttp3.OkHttpClient;
import sdk.providers.FeatureFlagModule;
import sdk.providers.ServicesModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import app.home.NetworkStatus2;
import auth.di.SessionDataSourceFactory;
import app.di2.ApiBridgeFactory;
import app.di2.DeviceInfoFactory;
import app.di2.HomeRepositoryFactory;
import app.di2.IoDispatcherFactory;
import sdk.providers.LoggingFactory;
import app.di2.SunmiTransactionUseCaseFactory;
import sdk.providers.SessionManagerFactory;
import app.state6.DataHolder;
import app.receivers.PinConfigurationReceiverMembersInjector;
import app.versioning.SessionContext;
import app.injection2.ShareIntentReceiverMembersInjector;
import app.session.SessionStatus;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import ik.emerge.velsario.VelsarioApp_MembersInjector;
import ik.emerge.velsario.VelsarioApp;
import ik.emerge.velsario.base.recievers.ShareIntentReceiver;
import ik.emerge.velsario.home.CashAdvanceRepository;
import ik.emerge.velsario.notification.helpers.NotificationReceiver;
import ik.emerge.velsario.payments.card.taponphone.PinConfigurationReceiver;
import ik.emerge.velsario.startup.OneSignalConfiguration;
import ik.emerge.velsario.startup.SdkConfiguration;
import ik.emerge.velsario.transaction.sunmi.usecases.UseCaseBundle;
import ik.emerge.velsario.transactionhistory.modules.details.data.repository.TransactionDetailsRepository;
import java.util.Set;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.config.EmergeSettings;
import com.velsario.iksdk.device.capabilities.di.CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory;
import com.velsario.iksdk.device.sim.domain.ConfigureSimWorker;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;
import app.di2.ApnCorrectionFeatureFlagSettingsFactory;
import app.di2.ApnEventLoggerFactory;
import app.di2.ApnPreferencesFactory;
import app.di2.AppDatabaseFactory;
import app.di2.AuthRepositoryFactory;
import app.di2.LoginRepositoryFactory;
import app.di2.BluetoothDevicesRepositoryFactory;
import app.di2.ConfigurationDataSourceFactory;
import app.di2.ConnectivityManagerFactory;
import app.di2.CoroutineScopeFactory;
import app.di2.DispatcherProviderFactory;
import app.di2.EmergeConfigurationDataSourceFactory;
import app.di2.EmergeSdkFactory;
import app.di2.EmergeSettingsFactory;
import app.di2.EmvConfigDataSourceFactory;
import app.di2.GsonFactory;
import app.di2.HistoryFactory;
import app.di2.HttpLoggingInterceptorFactory;
import app.di2.VelsaRioSdkFactory;
import app.di2.InsertNotificationUseCaseFactory;
import app.di2.LoggerBoundFactory;
import app.di2.LoggerFactory;
import app.di2.MerchantServerApiFactory;
import app.di2.MerchantStatusDatasourceFactory;
import app.di2.NetworkServiceFactory;
import app.di2.NiServiceFactory;
import app.di2.NonSecureStorageFactory;
import app.di2.NotificationHelperFactory;
import app.di2.NotificationManagerFactory;
import app.di2.PayModuleFactory;
import app.di2.PaymentFactory;
import app.di2.PersistentHelperProviderFactory;
import app.di2.ProfileDataSourceFactory;
import app.di2.SecureStorageFactory;
import app.di2.ServiceFactory;
import app.di2.SettingsFactory;
import app.di2.WorkManagerFactory;
import ik.emerge.velsario.binlist.io.BinListWorker;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
import ik.emerge.velsario.location.di.LocationRepositoryFactory;
import ik.emerge.velsario.location.di.TimerFactory;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import ik.emerge.velsario.network.NetworkStateProvider;
import ik.emerge.velsario.settings.di.SettingsDataStoreFactory;
import ik.emerge.velsario.settings.di.SettingsRepositoryFactory;
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository;
import app.binlist.BinListApiFactory;
import app.binlist.BinListDataSourceFactory;
import app.binlist.BinListRepositoryFactory;
import app.binlist.BinListSdkRepositoryFactory;
import app.binlist.BinListWorkSchedulerFactory;
import app.cart.CartDatabaseFactory;
import app.cart.CartItemDaoFactory;
import app.cart.CartRepositoryFactory;
import app.cart.CartSummaryDaoFactory;
import app.factories.CashPaymentServiceApiFactory;
import app.factories.CashServiceDataSourceFactory;
import app.factories.CreatePaymentRemoteMapperFactory;
import app.factories.GetPaymentRemoteMapperFactory;
import app.factories.OrderServiceApiFactory;
import app.factories.OrderServiceDataSourceFactory;
import app.factories.ReceiptRemoteMapperFactory;
import sdk.providers.DefaultProviderFactory;
import sdk.providers.ModuleContextFactory;
import sdk.providers.FusedLocationClientFactory;
import sdk.providers.LocationRequestFactory;
import sdk.providers.ProfileRepositoryFactory;
import app.di.DefaultOkHttpClientFactory;
import app.di.DeviceInfoManagerFactory;
import app.di.HttpClientBuilderFactory;
import app.di.HttpConfigurationFactory;
import app.di.OkHttpClientFactory;
import app.di.SimManagerFactory;
import app.di3.MerchantProfileModule;
import app.di4.TransactionModule;
import bratelor.di.DatabaseDaoFactory;
import app.network.InterceptorChain;
import apn.ApnEventLoggerImpl;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import auth.di.ContextLoggerFactory;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.velsario.iksdk.android.common.network.domian.ObserveNetworkStatusUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.GetConfigureSimWorkerUpdatesUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.ResetLastApnCheckTimeUseCase;
import app.di2.EmergeDispatcherProviderFactory;
import ik.emerge.velsario.cart.usecases.GetCartQuantitySumUseCase;
import ik.emerge.velsario.cart.usecases.GetCartTotalCostUseCase;
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase;
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource;
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetOrCreateUseCase;
import ik.emerge.velsario.centraltransactions.usecases.GetAdditionalTempFieldsUseCase;
import ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase;
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import androidx.lifecycle.SavedStateHandle;
import com.belrirex.sdk.ext.EmergeDispatcherProvider;
import com.velsario.iksdk.android.common.auth.ui.AuthViewModel;
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel;
import com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases;
import com.velsario.iksdk.device.capabilities.domain.GetCapabilitiesUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.CancelConfigureSimWorkerUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.ConfigureCurrentSimUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.GetUseVelsarioSimEnabledUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.SetUseVelsarioSimEnabledUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.StartConfigureSimWorkerUseCase;
import com.velsario.iksdk.device.sim.ui.ApnSettingsViewModel;
import app.di2.TapOnPhoneServiceFactory;
import app.di2.CardDetectsRepositoryFactory;
import app.di2.SendPayLinkUseCaseFactory;
import app.di2.TutorialUseCaseFactory;
import app.di2.AirtimeDataUseCaseFactory;
import app.di2.CartUseCaseFactory;
import app.di2.TapOnPhoneRepositoryFactory;
import app.di2.ManageRepositoryFactory;
import app.di2.ChangeToStrongPasswordUseCaseFactory;
import app.di2.DefaultDispatcherFactory;
import app.di2.LoginUseCaseFactory;
import app.di2.ProductRepositoryFactory;
import app.di2.SplashUseCaseFactory;
import app.di2.SendPayLinkModuleFactory;
import app.di2.ViewStateFactory;
import app.di2.SplashRepositoryFactory;
import app.di2.LoginUseCaseFactory2;
import app.di2.TransactionHistoryRepositoryFactory;
import app.di2.LoginUseCaseProviderFactory;
import app.di2.ProductUseCaseFactory;
import app.di2.SplashScreenUseCaseFactory;
import app.di2.UserTokenDetailsUseCaseFactory;
import app.di2.BnServiceFactory;
import app.di2.VendRepositoryFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import ik.emerge.velsario.agreements.ui.UserAgreementsViewModel;
import ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase;
import ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase;
import ik.emerge.velsario.appupdate.ui.AppUpdateViewModel;
import ik.emerge.velsario.binlist.BinListViewModel;
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceViewModel;
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel;
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothTransactionViewModel;
import ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase;
import ik.emerge.velsario.cart.ui.CartViewModel;
import ik.emerge.velsario.cashadvance.ui.CheckCashAdvanceViewModel;
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase;
import ik.emerge.velsario.cashadvance.usecases.GiveCAConsentUseCase;
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceStatsViewModel;
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceViewModel;
import ik.emerge.velsario.bratelor.BrateLorViewModel;
import ik.emerge.velsario.bratelor.viewmodel.EmailBrateLorViewModel;
import ik.emerge.velsario.centraltransactions.modules.calculator.ui.CalculatorViewModel;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteCartUseCase;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.FetchCartByIdUseCase;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.UpdateCartReferenceUseCase;
import ik.emerge.velsario.centraltransactions.modules.cash.data.CashPaymentRepository;
import ik.emerge.velsario.centraltransactions.modules.cash.usecases.PerformCashPaymentUseCase;
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutViewModel;
import ik.emerge.velsario.centraltransactions.modules.home.CentralTransactionHomeViewModel;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayTransactionViewModel;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionViewModel;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels.PrintReceiptViewModel;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels.ReceiptViewModel;
import ik.emerge.velsario.centraltransactions.modules.reference.ui.ReferenceViewModel;
import ik.emerge.velsario.centraltransactions.repository.CashServiceRepository;
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase;
import app.di.notification.emerge.velsario.environment.EnvironmentViewModel;
import ik.emerge.velsario.environment.usecases.GetAllEnvironmentsUseCase;
import ik.emerge.velsario.environment.usecases.GetEnvironmentUseCase;
import ik.emerge.velsario.environment.usecases.SetEnvironmentUseCase;
import ik.emerge.velsario.home.HomeViewModel;
import ik.emerge.velsario.home.modules.numapplaunches.usecases.NumAppLaunchesUseCase;
import ik.emerge.velsario.home.modules.payme.ui.viewmodels.PayMeViewModel;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels.SelectPaymentViewModel;
import ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase;
import ik.emerge.velsario.home.usecases.GetHomeTutorialUseCase;
import ik.emerge.velsario.location.LocationViewModel;
import ik.emerge.velsario.location.usecase.LocationDetailsUseCase;
import ik.emerge.velsario.login.changepassword.confirmpassword.ui.viewmodels.ConfirmPasswordViewModel;
import ik.emerge.velsario.login.changepassword.currentpassword.ui.viewmodel.CurrentPasswordViewModel;
import ik.emerge.velsario.login.ui.viewmodels.SignInViewModel;
import ik.emerge.velsario.login.usecases.ChangeToStrongPasswordUseCase;
import ik.emerge.velsario.login.usecases.IncrementCounterStateUseCase;
import ik.emerge.velsario.login.usecases.LoginUseCase;
import ik.emerge.velsario.login.usecases.TransactionCounterUseCase;
import ik.emerge.velsario.manage.businessanalytics.ui.viewmodels.BusinessAnalyticsViewModel;
import ik.emerge.velsario.manage.refund.RefundViewModel;
import ik.emerge.velsario.manage.staff.AddEditStaffViewModel;
import ik.emerge.velsario.manage.staff.MyStaffViewModel;
import ik.emerge.velsario.manage.ui.viewmodels.MoreViewModel;
import ik.emerge.velsario.manage.usecases.UserEligibleForSummaryUseCase;
import ik.emerge.velsario.merchantstatus.MerchantStatusViewModel;
import ik.emerge.velsario.network.NetworkViewModel;
import ik.emerge.velsario.notification.InboxViewModel;
import ik.emerge.velsario.payments.PaymentsViewModel;
import ik.emerge.velsario.payments.card.datects.ui.viewmodels.DatectsCardPaymentViewModel;
import ik.emerge.velsario.payments.card.taponphone.ui.viewmodels.TopPaymentViewModel;
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel;
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopEnrollmentViewModel;
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkViewModel;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sendpaylink.SendPayLinkUseCase;
import ik.emerge.velsario.receipts.SendReceiptViewModel;
import ik.emerge.velsario.settings.SettingsViewModel;
import ik.emerge.velsario.settings.deviceselection.CardMachineViewModel;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutViewModel;
import ik.emerge.velsario.settings.modules.help.HelpViewModel;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsViewModel;
import ik.emerge.velsario.splashscreen.ui.SplashViewModel;
import ik.emerge.velsario.transaction.cash.ui.CashPaymentViewModel;
import ik.emerge.velsario.transaction.mirivo.microservices.ui.viewmodel.MirivoTransactionsViewModel;
import ik.emerge.velsario.transaction.products.ProductSelectionViewModel;
import ik.emerge.velsario.transaction.reference.TransactionReferenceViewModel;
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionViewModel;
import ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase;
import ik.emerge.velsario.transactionhistory.modules.details.ui.TransactionDetailsViewModel;
import ik.emerge.velsario.transactionhistory.modules.details.usecases.GetTransactionDetailsUseCase;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryViewModel;
import ik.emerge.velsario.tutorial.ui.viewmodels.TutorialsViewModel;
import ik.emerge.velsario.tutorial.usecases.TutorialUseCase;
import ik.emerge.velsario.vend.VendViewModel;
import ik.emerge.velsario.vend.common.device.DeviceIdViewModel;
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.PrepaidProductsViewModel;
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.VasProductsViewModel;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase;
import ik.emerge.velsario.vend.modules.basket.ui.BasketViewModel;
import ik.emerge.velsario.vend.modules.basket.usecases.AddBasketItemUseCase;
import ik.emerge.velsario.vend.modules.basket.usecases.DeleteBasketItemsUsecase;
import ik.emerge.velsario.vend.modules.basket.usecases.UpdateBasketItemUseCase;
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.PayWithIkWalletViewModel;
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.SelectPaymentMethodViewModel;
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel;
import ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase;
import ik.emerge.velsario.vend.offerings.PrepaidOfferingsViewModel;
import ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase;
import ik.emerge.velsario.vend.products.VendProductsViewModel;
import ik.emerge.velsario.vend.products.usecases.GetVendProductsUseCase;
import ik.emerge.velsario.webframework.ui.viewmodel.WebviewViewModel;
import ik.emerge.velsario.welcome.WelcomeViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Vibrator;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.updates.UpdateRequest;
import app.viewmodel2.ViewModelFactories;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.device.DeviceFactoryDataSource;
import com.velsario.iksdk.device.DeviceFactoryMediator;
import com.velsario.iksdk.device.capabilities.CapabilitiesDataSource;
import ik.emerge.velsario.base.ui.activity.CustomActivityMembersInjector;
import ik.emerge.velsario.base.ui.activity.BaseActivityMembersInjector;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity_MembersInjector;
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity;
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListMembersInjector;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;
import ik.emerge.velsario.bratelor.ui.BrateLorActivity;
import ik.emerge.velsario.bratelor.ui.BrateLorActivityMembersInjector;
import ik.emerge.velsario.centraltransactions.ui.CentralTransactionActivity;
import ik.emerge.velsario.manage.businessanalytics.ui.activities.BusinessAnalyticsActivity;
import ik.emerge.velsario.manage.refund.RefundActivity;
import ik.emerge.velsario.manage.refund.RefundActivityMembersInjector;
import ik.emerge.velsario.manage.staff.ui.MyStaffActivity;
import ik.emerge.velsario.manage.ui.activities.MoreActivity;
import ik.emerge.velsario.manage.ui.activities.MoreActivityMembersInjector;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivityMembersInjector;
import ik.emerge.velsario.nfc.NfcTagConnection;
import ik.emerge.velsario.nfc.NfcTagListenerFactory;
import ik.emerge.velsario.payments.card.datects.modules.signature.SignatureActivity;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;
import ik.emerge.velsario.payments.modules.sendpaylink.ui.SendPayLinkActivity;
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity;
import ik.emerge.velsario.settings.modules.help.HelpActivity;
import ik.emerge.velsario.settings.modules.help.HelpBaseActivity;
import ik.emerge.velsario.splashscreen.ui.SplashActivity;
import ik.emerge.velsario.splashscreen.ui.SplashActivity_MembersInjector;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivity;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivityMembersInjector;
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity;
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity;
import ik.emerge.velsario.vend.modules.basket.ui.CartActivityMembersInjector;
import ik.emerge.velsario.vend.modules.basket.ui.VendPrepaidCartActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.BillPaymentsAccountInformation;
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidMoneyTransfersActivity;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidMoneyTransfersMembersInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidUtilitiesAccountInformation;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.RequestPrepaidUtilities;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.VendSelectPrepaidUtilitiesActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.ConfirmTopUpWallet;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.ConfirmTopUpWalletMembersInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.WalletTopUpInstructionsATM;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.WalletTopUpInstructionsATMMembersInjector;
import ik.emerge.velsario.webframework.ui.activities.WebActivity;
import ik.emerge.velsario.welcome.ui.WelcomeActivity;
import ik.emerge.velsario.welcome.ui.WelcomeActivityMembersInjector;
import com.velsario.iksdk.android.common.auth.ui.AuthActivity;
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListActivity;
import com.velsario.iksdk.android.mirivo.connectivity.ui.DeviceConnectivityActivity;
import com.velsario.iksdk.android.mirivo.connectivity.ui.printer.PrinterDrawerDeviceActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceMembersInjector;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceActivity;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsMembersInjector;
import ik.emerge.velsario.bratelor.ui.BrateLorActivity3;
import ik.emerge.velsario.bratelor.ui.BrateLorFragmentMembersInjector;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity_MembersInjector;
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity;
import ik.emerge.velsario.login.ui.activities.SignInActivity;
import ik.emerge.velsario.login.ui.activities.SignInActivityMembersInjector;
import ik.emerge.velsario.manage.imagecropper.IKImageCropperActivity;
import ik.emerge.velsario.notification.InboxActivity;
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity;
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivity;
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivityMembersInjector;
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionActivity;
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionMembersInjector;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceBaseActivity;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceBaseActivityMembersInjector;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsActivity;
import ik.emerge.velsario.transaction.cash.ui.PaymentCashActivity;
import ik.emerge.velsario.transaction.mirivo.microservices.ui.activities.MirivoMicroservicesPaymentActivity;
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivity;
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivityMembersInjector;
import ik.emerge.velsario.transaction.ui.TransactionActivity;
import ik.emerge.velsario.transaction.ui.TransactionActivityMembersInjector;
import ik.emerge.velsario.transactionhistory.modules.details.ui.TransactionDetailsActivity;
import ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities.TopOnBoardingActivity;
import ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities.TopOnBoardingActivity_MembersInjector;
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity;
import ik.emerge.velsario.vend.common.ui.VoucherActivity;
import ik.emerge.velsario.vend.common.ui.VoucherActivityMembersInjector;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.PrepaidNetworksActivity;
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.SelectVasAirtime;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountInformation;
import ik.emerge.velsario.vend.modules.bills.ui.activities.DStvAccountSelection;
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.PayBillAccountInformation;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficAccountInformationActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.VendOtherBillPaymentsActivity;
import ik.emerge.velsario.vend.modules.gaming.ui.GamingVoucherActivity;
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithIKWalletActivity;
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithIKWalletActivity_MembersInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PurchasePrepaidUtilities;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransactionMembersInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletAmountScreen;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletAmountScreenMembersInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletOptions;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.TopUpWalletOptionsMembersInjector;
import ik.emerge.velsario.webframework.ui.activities.WebViewActivity;
import ik.emerge.velsario.webframework.ui.activities.WebViewActivityMembersInjector;
import app.di2.ContextServiceFactory;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.bluetooth.factories.EnableBluetoothUseCaseFactory;
import app.changepassword.injection.ConfirmPasswordFragment_MembersInjector;
import app.factories.DeviceFactoryMediatorFactory;
import app.factories.PayDependenciesFactory;
import app.factories.PaymentSdkFactory;
import app.injection.NfcProvider_Factory;
import app.injection.NfcReader_Factory;
import app.injection.TapOnPhoneRepository_Factory;
import app.injection.Vibrator_Factory;
import app.receipts.di.ReceiptUseCaseModule;
import dagger.hilt.android.ViewModelLifecycle;
import com.velsario.iksdk.device.capabilities.di.CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory;
import ik.emerge.velsario.base.ui.fragment.FragmentMembersInjector;
import ik.emerge.velsario.base.ui.fragment.IKBaseFragmentMembersInjector;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceFragment;
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragment;
import ik.emerge.velsario.bratelor.ui.BrateLorSummaryFragmentMembersInjector;
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragment;
import ik.emerge.velsario.bratelor.ui.fragment.SummaryBrateLorFragmentMembersInjector;
import ik.emerge.velsario.centraltransactions.modules.calculator.ui.CalculatorFragment;
import ik.emerge.velsario.centraltransactions.modules.cash.ui.CashFragment;
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutFragment;
import ik.emerge.velsario.centraltransactions.modules.home.CentralTransactionHomeFragment;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayTransactionFragment;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayTransactionFragment_MembersInjector;
import ik.emerge.velsario.centraltransactions.modules.paylink.PayLinkFragment;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionFragment;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionFragment_MembersInjector;
import ik.emerge.velsario.centraltransactions.modules.productservices.ProductServicesFragment;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.PrintReceiptBottomSheetFragment;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptFragment;
import ik.emerge.velsario.centraltransactions.modules.reference.ui.ReferenceFragment;
import ik.emerge.velsario.environment.ui.EnvironmentSelectionFragment;
import ik.emerge.velsario.environment.ui.EnvironmentSelectionMembersInjector;
import ik.emerge.velsario.fragment.ktx.Analytics1Fragment;
import ik.emerge.velsario.fragment.ktx.Analytics2Fragment;
import ik.emerge.velsario.fragment.ktx.AnalyticsChartFragment;
import ik.emerge.velsario.fragment.ktx.DayFragment;
import ik.emerge.velsario.fragment.ktx.MonthFragment;
import ik.emerge.velsario.fragment.ktx.WeekFragment;
import ik.emerge.velsario.home.HomeActivity;
import ik.emerge.velsario.home.HomeActivityMembersInjector;
import ik.emerge.velsario.home.modules.payme.ui.fragments.PayMeFragment;
import ik.emerge.velsario.home.modules.payme.ui.fragments.PayMeFragment_MembersInjector;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragment;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.fragments.SelectPaymentMethodFragment_MembersInjector;
import ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments.ConfirmPasswordFragment;
import ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments.CurrentPasswordFragment;
import ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments.CurrentPasswordMembersInjector;
import ik.emerge.velsario.login.changepassword.ui.fragments.ChangePasswordFragment;
import ik.emerge.velsario.receipts.ui.PrintReceiptDialogFragment;
import ik.emerge.velsario.receipts.ui.PrintReceiptDialogMembersInjector;
import ik.emerge.velsario.transaction.basket.ui.EditTransactionFragment;
import ik.emerge.velsario.transaction.products.ui.ProductSelectionFragment;
import ik.emerge.velsario.transaction.products.ui.ProductSelectionMembersInjector;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryFragment;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryFragment_MembersInjector;
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragment;
import ik.emerge.velsario.tutorial.ui.fragments.TutorialFragmentMembersInjector;
import ik.emerge.velsario.vend.modules.bills.ui.activities.TrafficTypeSelectionActivity;
import ik.emerge.velsario.vend.ui.VendFragment;
import ik.emerge.velsario.vend.ui.VendFragmentMembersInjector;
import ik.emerge.velsario.welcome.ui.WelcomeFragment;

/**
 * Outer holder for the application-wide component implementation.
 */
// Dependency graph of the application: the component implementations and the
// providers that build each binding by its index.
/**
 * Container for the nested component implementations. It declares no state of its own; each nested
 * class holds or inherits what it needs.
 */
// Dependency injection component: nested component implementations and the builders
// that hand dependencies to services, activities, fragments, views and view models.
public final class AppComponent {

  /**
   * Returns a new, empty Builder on each call. Nothing is shared between builders, so two builds
   * give two independent graphs, each with its own singleton caches and its own CoroutineScope,
   * database and HTTP client instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five module instances the component keeps. Only setApplicationContextModule is
   * required. The four other set methods store an instance, and build() makes a default for any
   * left null. The with methods only null-check their argument and keep nothing, so calling them
   * has no effect on the graph.
   */
  public static final class Builder {
    /**
     * Required: build() stops with the builder-requirement check if this is still null. It is the
     * source of every application Context in the graph.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional. build() puts in a new default instance when it was never set, so the component
     * never receives null for it.
     */
    public CashPaymentRepositoryFactory cashPaymentRepositoryFactory;

    /**
     * Passed as the first argument to the environment factories: ComponentProvider cases 3, 6, 7
     * and 44, environmentRepository(), and the environment use cases of view-model case 30.
     */
    public EnvironmentModule environmentModule;

    /**
     * Read only by ComponentProvider case 15, which builds the FeatureFlagStore from it and the
     * application context.
     */
    public FeatureFlagModule featureFlagModule;

    /**
     * Becomes the component's cartModule, which builds a new transaction details repository on
     * every transactionDetailsRepository call.
     */
    public TransactionDetailsRepositoryFactory transactionDetailsRepositoryFactory;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder withRepositoryModule(RepositoryModule repositoryModule) {
      // Dagger's checkNotNull still throws NullPointerException on null even though the module is
      // then dropped, so callers must pass a real instance even to these no-op methods.
      Preconditions.checkNotNull(repositoryModule);
      // Returns the same builder so calls can be chained; its state is unchanged by this method
      // and by the other with methods like it.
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

    public Builder setFeatureFlagModule(FeatureFlagModule featureFlagModule) {
      // Stores the instance after a null check. A later call replaces it, so the last module
      // passed wins, and build() will not replace it with a default.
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

    public Builder setTransactionDetailsRepositoryFactory(
        TransactionDetailsRepositoryFactory transactionDetailsRepositoryFactory) {
      // Overrides the default factory build() would make. This instance then builds every
      // transaction details repository that the Sunmi repository (view-model case 63) and the
      // details use cases (case 68) use.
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

    public Builder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      // The one module build() insists on. Calling this more than once keeps the last instance; a
      // null argument throws at once rather than at build time.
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

    public Builder setCashPaymentRepositoryFactory(
        CashPaymentRepositoryFactory cashPaymentRepositoryFactory) {
      // The stored instance becomes both networkModule and cashPaymentRepositoryFactory on the
      // component, because the constructor copies each module into two fields.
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

    public Builder setEnvironmentModule(EnvironmentModule environmentModule) {
      // Replaces the default EnvironmentModule. The same instance is then handed to every
      // environment factory and use-case factory, so any state it holds is shared by all of them.
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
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

    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when it was never set. The
      // check runs before any default is filled in, so a failed build leaves the other builder
      // fields as they were.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written back into the builder's fields, so a second build() on the same
      // builder reuses these default instances rather than making new ones; only the component and
      // its providers are new.
      if (cashPaymentRepositoryFactory == null) {
        this.cashPaymentRepositoryFactory = new CashPaymentRepositoryFactory();
      }
      // Same default-filling rule as above: the module is created only when the caller did not
      // supply one.
      if (environmentModule == null) {
        this.environmentModule = new EnvironmentModule();
      }
      if (featureFlagModule == null) {
        this.featureFlagModule = new FeatureFlagModule();
      }
      if (transactionDetailsRepositoryFactory == null) {
        this.transactionDetailsRepositoryFactory = new TransactionDetailsRepositoryFactory();
      }
      // Argument order follows the AppComponentImpl constructor: context module, cash payment
      // factory, environment module, feature flag module, details factory. The constructor's
      // parameter names do not match these types, so check positions, not names, when editing
      // either side.
      return new AppComponentImpl(applicationContextModule, cashPaymentRepositoryFactory, environmentModule, featureFlagModule, transactionDetailsRepositoryFactory);
    }
  }

  /**
   * Adds no members to ViewComponent and is not created by any builder shown here.
   */
  public static final class ConfigurationModuleStub extends ViewComponent {}

  /**
   * Adds no members to ServiceComponent. ServiceCBuilder builds ServiceComponentImpl, not this
   * class.
   */
  public static final class ActivityComponentBuilder2 extends ServiceComponent {}

  /**
   * Application-wide component. Each binding is a Provider field created once in the constructor.
   * The static provide methods and the inject methods build objects on demand from those providers
   * and the stored modules.
   */
  public static final class AppComponentImpl extends ApplicationComponent {
    /**
     * Points at this instance, as self does further down; inner code can use either name.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Module instances passed to the factories that take a module as their first argument. The
     * application context is never stored in a field. Each use derives it again through
     * ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).
     */
    public final EnvironmentModule environmentModule;

    /**
     * Same instance as appModule2. The providers call
     * ApplicationContextModule_ProvideContextFactory.provideContext on it each time they need a
     * Context.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Same instance as locationModule; only case 15 reads it.
     */
    public final FeatureFlagModule featureFlagModule;

    /**
     * Same instance as networkModule, copied from the builder's cash payment repository factory.
     */
    public final CashPaymentRepositoryFactory cashPaymentRepositoryFactory;

    /**
     * Same instance as cartModule, whose createTransactionDetailsRepository builds each details
     * repository.
     */
    public final TransactionDetailsRepositoryFactory transactionDetailsRepositoryFactory;

    /**
     * Memoized crash logger (index 5), built from the application context and emergeSettings().
     * loggerProvider wraps it, so the first logger request also creates this object.
     */
    public final Provider<CrashlyticsLogger> googleServicesConfigProvider;

    /**
     * The shared Logger (index 4). Most data sources, mappers and injectors read it, so whichever
     * of them is requested first creates it, and all later readers get the same object.
     */
    public final Provider<Logger> loggerProvider;

    /**
     * EnvironmentPreferences from index 6. The same DoubleCheck is also reachable as
     * environmentPreferencesProvider, which cases 3 and 7 read.
     */
    public final Provider<EnvironmentPreferences> environmentProvider;

    /**
     * Environment source from index 7, also exposed as environmentConfigSourceProvider. Case 3 and
     * environmentRepository() read it, so it is built before the mutable configuration source.
     */
    public final Provider<EnvironmentRepository2> environmentConfigProvider;

    /**
     * Mutable configuration source from index 3, also exposed as
     * mutableConfigurationDatasourceProvider. Every emergeConfigurationDataSource() call and cases
     * 29 and 44 read it, so it sits under most network APIs.
     */
    public final Provider<MutableConfigurationDatasource> configurationProvider;

    /**
     * Default HTTP client from index 8. httpClientProvider and retrofitClientProvider hold this
     * same memoized provider.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Bin-list API from index 2, built over the default client and a fresh
     * EmergeConfigurationDataSource wrapper.
     */
    public final Provider<BinListApi> binListApiProvider;

    /**
     * DispatcherProvider from index 9, also exposed as dispatcherProviderProvider; cases 1, 10,
     * 12, 66 and 78 read it.
     */
    public final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Non-secure storage from index 10, built from the context and the shared dispatchers.
     */
    public final Provider<NonSecureStorage> nonSecureStorageProvider;

    /**
     * Bin-list data source from index 1: API, dispatchers, non-secure storage and logger. Cases 0,
     * 43 and 52 all read this one memoized instance.
     */
    public final Provider<BinListDataSource> binListDataSourceProvider;

    /**
     * Local bin-list store from index 11, read by case 52 and by the Sunmi, Mirivo and
     * payment-selection flows.
     */
    public final Provider<BinListRepository2> binListLocalProvider;

    /**
     * Index 0, memoized by SingleCheck. inject(VelsarioApp) places it in the worker factory map.
     */
    public final Provider<BinListWorkerFactory> binListWorkerFactoryProvider;

    /**
     * APN preferences from index 13; the SIM configuration utilities and the APN view-model use
     * cases read it.
     */
    public final Provider<ApnPreferences> apnPreferencesProvider;

    /**
     * Holds featureFlagStoreProvider's provider after the constructor runs, so it returns the same
     * FeatureFlagStore.
     */
    public final Provider<FeatureFlagStore> dataStoreProvider;

    /**
     * APN correction flag settings from index 14, built over featureFlagStoreProvider. Also
     * exposed as apnCorrectionFeatureFlagSettingsProvider.
     */
    public final Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFlags;

    /**
     * SIM manager from index 16, built with no inputs.
     */
    public final Provider<SimManager> simManagerProvider;

    /**
     * Device info manager from index 17, built with no inputs.
     */
    public final Provider<DeviceInfoManager> deviceInfoManagerProvider;

    /**
     * Holds displayInfoProvider's provider (index 20), so both names return one DisplayInfo.
     */
    public final Provider<DisplayInfo> deviceCapabilities;

    /**
     * Secure storage from index 22, built from the context and the logger.
     */
    public final Provider<SecureStorage> secureStorageProvider;

    /**
     * Profile data source from index 21. It needs secure storage first, and secure storage needs
     * the logger.
     */
    public final Provider<ProfileDataSource> profileDataSourceProvider;

    /**
     * Resource accessor from index 23, built by AppModule.INSTANCE.provideLocalStore over the
     * context.
     */
    public final Provider<ResourceAccessor> resourceAccessorProvider;

    /**
     * Alerts service from index 19. It has the widest set of inputs in this component, and most
     * screens receive it as their view-model factory or tracker, so the first screen injected
     * builds it.
     */
    public final Provider<AlertsService> alertsServiceProvider;

    /**
     * APN event logger from index 18, which wraps a new ApnEventLoggerImpl around the alerts
     * service.
     */
    public final Provider<ApnEventLogger> apnEventLoggerProvider;

    /**
     * Index 12, memoized by SingleCheck; the second entry of the worker factory map.
     */
    public final Provider<ConfigureSimWorker_AssistedFactory> configureSimWorkerFactoryProvider;

    /**
     * AppDatabase from index 27; the notification history (26) and the report DAO (74) both draw
     * on it.
     */
    public final Provider<AppDatabase> appDatabaseProvider;

    /**
     * Notification repository from index 26, also exposed as notificationRepositoryProvider.
     */
    public final Provider<NotificationRepository> notificationRepository;

    /**
     * Insert use case from index 25, over the notification repository.
     */
    public final Provider<InsertNotificationUseCase> insertNotificationUseCaseProvider;

    /**
     * System NotificationManager from index 28.
     */
    public final Provider<NotificationManager> notificationManagerProvider;

    /**
     * Notification sender from index 24, which chains through 25, 26, 27 and 28.
     */
    public final Provider<NotificationSender> notificationSenderProvider;

    /**
     * Configuration data source from index 29, over the mutable configuration source.
     */
    public final Provider<ConfigurationDataSource> configurationDataSourceProvider;

    /**
     * Payment data source from index 30, over the logger and configuration data source.
     */
    public final Provider<PaymentDatasource> paymentDatasourceProvider;

    /**
     * Merchant status data source from index 54: profile data source, configuration data source
     * and logger.
     */
    public final Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider;

    /**
     * Merchant server API from index 32, built on the default client.
     */
    public final Provider<MerchantServerApi> merchantServerApiProvider;

    /**
     * Holds loggedComponentProvider's provider (index 33).
     */
    public final Provider<LoggedComponent> cardLocalProvider;

    /**
     * Holds interceptorSourceProvider's provider (index 34).
     */
    public final Provider<InterceptorSource> cardRemoteProvider;

    /**
     * Holds velsaRioSdkProvider's provider (index 31); velsaRioSDKProvider is a third name for the
     * same one.
     */
    public final Provider<VelsaRioSDK> velsarioSdkProvider;

    /**
     * The type CoroutineScope is used as it stands. This field is the only provider of that type in this
     * component.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Holds bluetoothRepositoryProvider's provider (index 37).
     */
    public final Provider<BluetoothRepository> bluetoothDeviceRepositoryProvider;

    /**
     * SettingsAdapter::new with no memoizing wrapper, so each get() returns a new adapter.
     */
    public final Provider<SettingsAdapter> settingsAdapterProvider;

    /**
     * Holds eventTrackerProvider's provider, so it returns the same EventTracker.
     */
    public final Provider<EventTracker> sdkAuthProvider;

    /**
     * Bin-list SDK repository from index 43, over the shared bin-list data source.
     */
    public final Provider<BinListSdkRepository> binListSdkRepositoryProvider;

    /**
     * Environment store from index 44, also exposed as environmentStoreProvider.
     */
    public final Provider<EnvironmentStore> environmentRepositoryProvider;

    /**
     * EMV config data source from index 50.
     */
    public final Provider<EMVConfigDataSource> emvConfigDataSourceProvider;

    /**
     * SDK entry object from index 46, built with no inputs.
     */
    public final Provider<EmergeSDK> emergeSdkProvider;

    /**
     * Transaction manager holder from index 47, over the logger.
     */
    public final Provider<TransactionManagerHolder> transactionManagerHolderProvider;

    /**
     * Device capabilities mediator from index 48, built with no inputs.
     */
    public final Provider<DeviceCapabilitiesMediator> deviceCapabilitiesMediatorProvider;

    /**
     * WorkManager from index 45; the bin-list scheduler (53) and the SIM worker use cases read it.
     */
    public final Provider<WorkManager> workManagerProvider;

    /**
     * Network repository from index 92, over the application context.
     */
    public final Provider<NetworkRepository> networkRepositoryProvider;

    /**
     * Vend database from index 51; the basket, prepaid and wallet repositories take their
     * databases from it.
     */
    public final Provider<VendDatabase> vendDatabaseProvider;

    /**
     * Index 53, which builds its value through BinListWorkSchedulerFactory over WorkManager. Also
     * exposed as binStorageProvider.
     */
    public final Provider<BinStorage> binListLocalDataSourceProvider;

    /**
     * Bin-list repository from index 52: the index 53 object, the local store and the data source.
     */
    public final Provider<BinListRepository> binListRepositoryProvider;

    /**
     * A second DoubleCheck over index 50, independent of emvConfigDataSourceProvider's.
     */
    public final Provider<EMVConfigDataSource> emvConfigDataSourceProvider2;

    /**
     * App API from index 55, built on the default client.
     */
    public final Provider<VelsarioAppApi> velsarioAppApiProvider;

    /**
     * Cart database from index 58; both cart data sources (57, 59) take DAOs from it.
     */
    public final Provider<CartDatabase> cartDatabaseProvider;

    /**
     * Cart local data source from index 57.
     */
    public final Provider<CartRepository2> cartLocalDataSourceProvider;

    /**
     * Cart remote data source from index 59, also exposed as cartItemRepositoryProvider.
     */
    public final Provider<CartItemRepository> cartRemoteDataSourceProvider;

    /**
     * Central-transactions cart repository from index 56; every cart2 use case reads it.
     */
    public final Provider<CartRepository> cartRepositoryProvider;

    /**
     * Settings DataStore from index 61, also exposed as settingsDataStoreProvider.
     */
    public final Provider<DataStore<Preferences>> dataStoreFactoryProvider;

    /**
     * Settings repository from index 60, also exposed as profileSettingsRepositoryProvider.
     */
    public final Provider<ProfileSettingsRepository> settingsRepositoryProvider;

    /**
     * Holds featureFlagStoreProvider's provider.
     */
    public final Provider<FeatureFlagStore> sessionProvider;


    /**
     * Memoized from AppModule.INSTANCE::provideRetryPolicy; CartQuantityUseCase reads it in
     * view-model cases 14 and 66.
     */
    public final Provider<TransactionTypeHolder> transactionTypeHolderProvider;

    /**
     * Persistent helper from index 65, over the app scope and an IO dispatcher.
     */
    public final Provider<PersistentHelper2> persistentHelperProvider;

    /**
     * Gson from index 67, shared by the cash and order data sources.
     */
    public final Provider<Gson> gsonProvider;

    /**
     * HTTP configuration from index 70, used only by the cash client (69).
     */
    public final Provider<HttpConfiguration> httpConfigurationProvider;

    /**
     * Holds okHttpClientProvider's provider, that is the index 8 client, not the cash client.
     */
    public final Provider<OkHttpClient> retrofitClientProvider;

    /**
     * Cash payment API from index 68, built on sdkHttpClientProvider.
     */
    public final Provider<CashPaymentServiceApi> cashPaymentServiceApiProvider;

    /**
     * Holds getPaymentRemoteMapperProvider's provider (index 71).
     */
    public final Provider<GetPaymentRemoteMapper> getPaymentMapperProvider;

    /**
     * Holds createPaymentRemoteMapperProvider's provider (index 72).
     */
    public final Provider<CreatePaymentRemoteMapper> createPaymentMapperProvider;

    /**
     * Holds receiptRemoteMapperProvider's provider (index 73).
     */
    public final Provider<ReceiptRemoteMapper> receiptMapperProvider;

    /**
     * Cash service data source from index 66.
     */
    public final Provider<CashServiceDataSource> cashServiceDataSourceProvider;

    /**
     * Report DAO from index 74, taken from the shared AppDatabase.
     */
    public final Provider<BrateLorReportDao> brateLorReportDaoProvider;

    /**
     * Order service API from index 76, on the same client as the cash API.
     */
    public final Provider<OrderServiceApi> orderServiceApiProvider;

    /**
     * Order service data source from index 75.
     */
    public final Provider<OrderServiceDataSource> orderServiceDataSourceProvider;

    /**
     * Location request from index 81, built with no inputs.
     */
    public final Provider<LocationRequest> locationRequestProvider;

    /**
     * Holds fusedLocationClientProvider's provider (index 79).
     */
    public final Provider<FusedLocationClient> locationTimerProvider;

    /**
     * Timer from index 82.
     */
    public final Provider<Timer> timerProvider;

    /**
     * Holds locationProviderProvider's provider (index 78).
     */
    public final Provider<LocationProvider> locationLocalProvider;

    /**
     * Location DataStore from index 84, separate from the settings DataStore (61).
     */
    public final Provider<DataStore<Preferences>> locationDataStoreProvider;

    /**
     * Location preferences from index 83, over the location DataStore.
     */
    public final Provider<LocationRepository2> locationPrefsProvider;

    /**
     * Location repository from index 77, the top of the location chain.
     */
    public final Provider<LocationRepository> locationRepositoryProvider;

    /**
     * ConnectivityManager from index 86.
     */
    public final Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * Network state source from index 85; view-model case 40 wraps it.
     */
    public final Provider<NetworkStateSource> networkLocalProvider;

    /**
     * Error map from index 87, read by ReferenceViewModel.
     */
    public final Provider<ErrorMap> errorMapProvider;

    /**
     * Deep-link handler from index 88, read by the splash launcher use case.
     */
    public final Provider<DeepLinkHandler> deepLinkHandlerProvider;
    /**
     * A second name for this instance; retainedComponentBuilder passes it to the retained builder.
     */
    public final AppComponentImpl self = this;

    /**
     * appModule, appModule2, locationModule, networkModule and cartModule hold the same five
     * instances as environmentModule, applicationContextModule, featureFlagModule,
     * cashPaymentRepositoryFactory and transactionDetailsRepositoryFactory; methods use both sets
     * of names.
     */
    public final EnvironmentModule appModule;

    /**
     * Same object as applicationContextModule; homeRepository, the receiver injector and the
     * context services read the Context through this name.
     */
    public final ApplicationContextModule appModule2;

    public final FeatureFlagModule locationModule;

    public final CashPaymentRepositoryFactory networkModule;

    /**
     * Same object as transactionDetailsRepositoryFactory; transactionDetailsRepository() calls it.
     */
    public final TransactionDetailsRepositoryFactory cartModule;

    /**
     * Index 15 in its own DoubleCheck, so it caches a FeatureFlagStore separately from
     * featureFlagStoreProvider's. provideTransactionUseCase and homeRepository read this one.
     */
    public final Provider<FeatureFlagStore> environmentSettingsProvider;




    /**
     * LoggedComponent from index 33, over the logger; given to the SDK configuration as its
     * services initializer and to HomeActivity.
     */
    public final Provider<LoggedComponent> loggedComponentProvider;

    /**
     * Interceptor source from index 34; given to the SDK configuration as its interceptors
     * provider.
     */
    public final Provider<InterceptorSource> interceptorSourceProvider;

    /**
     * Analytics from index 35, built from the context, profile data source and logger.
     */
    public final Provider<Analytics> analyticsProvider;

    /**
     * VelsaRioSDK from index 31. The cash client (69), the Mirivo repository and the base activity
     * injection all read it.
     */
    public final Provider<VelsaRioSDK> velsaRioSdkProvider;

    /**
     * Bluetooth repository from index 37; all the bluetooth use cases in the view-model component
     * are built over it.
     */
    public final Provider<BluetoothRepository> bluetoothRepositoryProvider;

    /**
     * Error-message mapper from index 39.
     */
    public final Provider<ErrorMessageMapper> errorMessageMapperProvider;

    /**
     * SIM config from index 41; provideTransactionUseCase reads it.
     */
    public final Provider<SimConfig2> simConfigProvider;

    /**
     * Memoized AnalyticsManager, also exposed as sdkAuthProvider; the base activity members and
     * the wallet purchase logic receive it.
     */
    public final Provider<EventTracker> eventTrackerProvider;



    /**
     * Same OkHttpClient type as okHttpClientProvider, but a separate binding. The type alone does not tell
     * the two apart, so read the field you mean.
     */
    public final Provider<OkHttpClient> cashOkHttpClientProvider;

    /**
     * Mapper from index 71, over the logger; one of the three mappers index 66 passes on.
     */
    public final Provider<GetPaymentRemoteMapper> getPaymentRemoteMapperProvider;

    public final Provider<CreatePaymentRemoteMapper> createPaymentRemoteMapperProvider;

    public final Provider<ReceiptRemoteMapper> receiptRemoteMapperProvider;


    /**
     * The parameter names do not follow the types: appModule2 is the context module, networkModule
     * the cash payment factory, appModule the environment module, locationModule the feature flag
     * module and cartModule the details factory. No provider is called here.
     */
    public AppComponentImpl(ApplicationContextModule appModule2,
        CashPaymentRepositoryFactory networkModule, EnvironmentModule appModule,
        FeatureFlagModule locationModule, TransactionDetailsRepositoryFactory cartModule) {
      // Both name sets are filled before any provider is made, so every case can read modules
      // under either name.
      this.appModule = appModule;
      this.appModule2 = appModule2;
      this.locationModule = locationModule;
      this.networkModule = networkModule;
      this.cartModule = cartModule;
      // The same five modules under the names the providers below read.
      this.environmentModule = appModule;
      this.applicationContextModule = appModule2;
      this.featureFlagModule = locationModule;
      this.cashPaymentRepositoryFactory = networkModule;
      this.transactionDetailsRepositoryFactory = cartModule;

      // Each binding index gets one ComponentProvider. DoubleCheck caches its first result under a
      // lock, so every later get() on the field returns that object from any thread, and a
      // provider that re-enters itself with a different result fails.
      this.googleServicesConfigProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 5));
      // Index 4 reads googleServicesConfigProvider inside get(), not here. Assignment order within
      // this constructor is therefore free, as long as every field is set before the first get().
      this.loggerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 4));
      this.environmentProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 6));
      this.environmentConfigProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 7));
      this.configurationProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 3));
      this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 8));
      // Index 2 calls emergeConfigurationDataSource() and reads httpClientProvider, an alias
      // assigned only at the end of this constructor; this works because get() runs later.
      this.binListApiProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 2));
      this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 9));
      this.nonSecureStorageProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 10));
      this.binListDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 1));
      this.binListLocalProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 11));
      // This binding and configureSimWorkerFactoryProvider are built through a different path from
      // every other provider here. They are the two values that inject(VelsarioApp) places in the
      // worker factory map.
      this.binListWorkerFactoryProvider = dagger.internal.SingleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 0));
      this.apnPreferencesProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 13));
      // environmentSettingsProvider and featureFlagStoreProvider both wrap index 15 in separate
      // DoubleChecks, so each keeps its own FeatureFlagStore. dataStoreProvider, sessionProvider
      // and featureFlagsProvider share featureFlagStoreProvider's.
      this.environmentSettingsProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 15));
      // Index 14 reads featureFlagStoreProvider, which is assigned near the end of the
      // constructor. That is enough, because no provider is called while the constructor runs.
      this.apnCorrectionFlags = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 14));
      this.simManagerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 16));
      this.deviceInfoManagerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 17));
      // displayInfoProvider is declared further down with the other late fields but assigned here;
      // deviceCapabilities is pointed at it at the end.
      this.displayInfoProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 20));
      this.secureStorageProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 22));
      this.profileDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 21));
      this.resourceAccessorProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 23));
      this.alertsServiceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 19));
      this.apnEventLoggerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 18));
      // SingleCheck caches without locking. Two threads racing on the first get() can each build a
      // factory, and from then on one cached instance is returned.
      this.configureSimWorkerFactoryProvider = dagger.internal.SingleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 12));
      this.appDatabaseProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 27));
      // Index 26 reads appDatabaseProvider, assigned on the previous statement; the order is not
      // required, since get() is lazy.
      this.notificationRepository = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 26));
      this.insertNotificationUseCaseProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 25));
      this.notificationManagerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 28));
      this.notificationSenderProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 24));
      this.configurationDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 29));
      this.paymentDatasourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 30));
      // Index 54 needs the profile data source and configuration data source, so the first
      // merchant status request builds secure storage, the logger and the mutable configuration
      // source.
      this.merchantStatusDatasourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 54));
      this.merchantServerApiProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 32));
      this.loggedComponentProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 33));
      this.interceptorSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 34));
      this.analyticsProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 35));
      // Index 31 takes no inputs, so building the SDK never pulls other bindings.
      this.velsaRioSdkProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 31));
      this.coroutineScopeProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 36));
      this.bluetoothRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 37));
      this.errorMessageMapperProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 39));
      this.simConfigProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 41));
      // The screens' and wallet purchase's analytics EventTracker (case 42 is the receivers' one, another
      // type): the project's fan-out, over no trackers while the Google and mParticle ones stay out.
      this.eventTrackerProvider = dagger.internal.DoubleCheck.provider((Provider<EventTracker>) () -> new ik.emerge.velsario.servicescommon.analytics.AnalyticsManager());
      this.binListSdkRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 43));
      this.environmentRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 44));
      // emvConfigDataSourceProvider and emvConfigDataSourceProvider2 both wrap index 50 in
      // separate DoubleChecks, so each caches its own EMV configuration source.
      this.emvConfigDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 50));
      this.emergeSdkProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 46));
      this.transactionManagerHolderProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 47));
      this.deviceCapabilitiesMediatorProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 48));
      this.workManagerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 45));
      // networkRepositoryProvider uses index 92, so indices 89 to 93 sit after the location and
      // error-map bindings.
      this.networkRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 92));
      this.vendDatabaseProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 51));
      this.binListLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 53));
      // Index 52 reads binListLocalDataSourceProvider (53), assigned just above, and
      // binListDataSourceProvider (1), assigned near the top.
      this.binListRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 52));
      this.emvConfigDataSourceProvider2 = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 50));
      this.velsarioAppApiProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 55));
      this.cartDatabaseProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 58));
      this.cartLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 57));
      this.cartRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 59));
      this.cartRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 56));
      this.dataStoreFactoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 61));
      this.settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 60));
      this.persistentHelperProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 65));
      this.gsonProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 67));
      this.httpConfigurationProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 70));
      // The cash client (69) is separate from okHttpClientProvider (8); it reads
      // velsaRioSDKProvider and httpConfigurationProvider on first get().
      this.cashOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 69));
      this.cashPaymentServiceApiProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 68));
      this.getPaymentRemoteMapperProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 71));
      this.createPaymentRemoteMapperProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 72));
      this.receiptRemoteMapperProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 73));
      // Index 66 needs the cash API and three mappers, all assigned above, though being above is
      // not required.
      this.cashServiceDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 66));
      this.brateLorReportDaoProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 74));
      this.orderServiceApiProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 76));
      this.orderServiceDataSourceProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 75));
      // Index 80, the fused location client, is assigned before index 79 reads it; only its
      // presence before the first get() matters.
      this.fusedLocationProviderClientProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 80));
      this.locationRequestProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 81));
      this.fusedLocationClientProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 79));
      this.timerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 82));
      this.locationProviderProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 78));
      this.locationDataStoreProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 84));
      this.locationPrefsProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 83));
      this.locationRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 77));
      this.connectivityManagerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 86));
      this.networkLocalProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 85));
      this.errorMapProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 87));
      // The FeatureFlagStore that dataStoreProvider, sessionProvider and featureFlagsProvider
      // share, and that indices 14 and 19 read.
      this.featureFlagStoreProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 15));
      // Index 89, the local feature-flag repository; view models, authRepository() and the alerts
      // service read it.
      this.featureFlagRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 89));
      // Index 90, settings typed as ProfileDeviceSettings over the same DataStore that index 60
      // uses.
      this.profileDeviceSettingsProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 90));
      // Index 91, the shared app.receivers.EventTracker.
      this.tapOnPhoneHandlerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 91));
      // Index 93, the legacy shopping cart, over the app scope and the settings repository.
      this.shoppingCartRepositoryProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 93));
      this.deepLinkHandlerProvider = dagger.internal.DoubleCheck.provider(new AppComponentImpl.ComponentProvider<>(this, 88));
      // Fields the pieces read under another name share the binding of the same type above.
      this.dataStoreProvider = featureFlagStoreProvider;
      // From here on each field only receives an existing provider, so each pair of names returns
      // one memoized object, and both are null until this point of the constructor.
      this.cardLocalProvider = loggedComponentProvider;
      this.cardRemoteProvider = interceptorSourceProvider;
      this.velsarioSdkProvider = velsaRioSdkProvider;
      this.bluetoothDeviceRepositoryProvider = bluetoothRepositoryProvider;
      this.sdkAuthProvider = eventTrackerProvider;
      this.sessionProvider = featureFlagStoreProvider;
      this.getPaymentMapperProvider = getPaymentRemoteMapperProvider;
      this.createPaymentMapperProvider = createPaymentRemoteMapperProvider;
      this.receiptMapperProvider = receiptRemoteMapperProvider;
      this.locationTimerProvider = fusedLocationClientProvider;
      // Cases 3 and 7 read environmentPreferencesProvider, which is only set here; they run after
      // construction, so it is set by then.
      this.environmentPreferencesProvider = environmentProvider;
      this.environmentStoreProvider = environmentRepositoryProvider;
      this.mutableConfigurationDatasourceProvider = configurationProvider;
      this.environmentConfigSourceProvider = environmentConfigProvider;
      this.dispatcherProviderProvider = dispatcherProvider;
      this.binStorageProvider = binListLocalDataSourceProvider;
      this.apnCorrectionFeatureFlagSettingsProvider = apnCorrectionFlags;
      this.notificationRepositoryProvider = notificationRepository;
      this.velsaRioSDKProvider = velsaRioSdkProvider;
      this.cartItemRepositoryProvider = cartRemoteDataSourceProvider;
      this.profileSettingsRepositoryProvider = settingsRepositoryProvider;
      this.featureFlagsProvider = featureFlagStoreProvider;
      // httpClientProvider points at the index 8 client, sdkHttpClientProvider at the index 69
      // client.
      this.httpClientProvider = okHttpClientProvider;
      this.sdkHttpClientProvider = cashOkHttpClientProvider;
      this.settingsDataStoreProvider = dataStoreFactoryProvider;
      // A method reference used as a Provider, wrapped in DoubleCheck, so provideRetryPolicy runs
      // once, on the first get().
      this.transactionTypeHolderProvider = dagger.internal.DoubleCheck.provider(AppModule.INSTANCE::provideRetryPolicy);
      this.deviceCapabilities = displayInfoProvider;
      this.locationLocalProvider = locationProviderProvider;
      // retrofitClientProvider is the index 8 client, not the cash client, even though both have
      // the type OkHttpClient.
      this.retrofitClientProvider = okHttpClientProvider;
      // Unlike the aliases above, this is a constructor reference with no DoubleCheck, so every
      // get() returns a new SettingsAdapter.
      this.settingsAdapterProvider = SettingsAdapter::new;
    }

    /**
     * Builds a new SessionContext on every call from the logger, display info, SIM config and
     * environmentSettingsProvider's flag store. Callers such as view-model case 3 and activity
     * binding 1 each get their own SessionContext.
     */
    public static SessionContext provideTransactionUseCase(AppComponentImpl component) {
      return SessionManagerFactory.provideSessionManager(component.loggerProvider.get(), component.displayInfoProvider.get(), component.simConfigProvider.get(), component.environmentSettingsProvider.get());
    }

    /**
     * A new SessionStatus over the shared feature-flag repository on every call; only
     * AddEditStaffViewModel receives one.
     */
    public static SessionStatus provideVendorUseCase(AppComponentImpl component) {
      return new SessionStatus(component.featureFlagRepositoryProvider.get());
    }

    /**
     * The API bridge is built inline from the app API and the coroutine scope, then passed
     * straight to the data holder. It is not a binding of its own, so ApiBridgeFactory
     * is called again on every call.
     */
    public static DataHolder provideCardUseCase(AppComponentImpl component) {
      return new DataHolder(ApiBridgeFactory.provideApiBridge(component.velsarioAppApiProvider.get(), component.coroutineScopeProvider.get()));
    }

    /**
     * Builds a new ReceiptUseCaseModule and repository on every call. Callers share only the
     * mapper and alerts service inside, not the repository itself.
     */
    public static ik.emerge.velsario.receipts.ReceiptRepository receiptRepository(AppComponentImpl component) {
      return new app.receipts.di.ReceiptUseCaseModule().provideReceiptRepository(
          ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          component.errorMessageMapperProvider.get(), component.alertsServiceProvider.get());
    }

    /**
     * A new repository on every call, over the application context, the app scope, an IO
     * dispatcher, the persistent helper and environmentSettingsProvider's flag store. View-model
     * case 32 calls this eight times, so each of its use cases gets its own repository.
     */
    public static CashAdvanceRepository homeRepository(AppComponentImpl component) {
      return HomeRepositoryFactory.provideHomeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule2), component.coroutineScopeProvider.get(), IoDispatcherFactory.provideIoDispatcher(), component.persistentHelperProvider.get(), component.environmentSettingsProvider.get());
    }

    /**
     * A new NetworkStatus2 over the feature-flag repository on each call; CalculatorViewModel
     * (case 12) receives it.
     */
    public static NetworkStatus2 provideReceiptUseCase(AppComponentImpl component) {
      return new NetworkStatus2(component.featureFlagRepositoryProvider.get());
    }

    /**
     * Builds the use case bundle from ServiceEnvelopeFactory.provideServiceEnvelope() alone,
     * afresh on every call; AboutViewModel receives it.
     */
    public static UseCaseBundle provideSunmiUseCase(AppComponentImpl component) {
      return SunmiTransactionUseCaseFactory.provideSunmiTransactionUseCase(app.di2.ServiceEnvelopeFactory.provideServiceEnvelope());
    }

    /**
     * A new repository on every call. The Sunmi repository (view-model case 63) and the details
     * use cases (case 68) each get their own, built over the same memoized scope, app API, SDK
     * entry object and VelsaRioSDK.
     */
    public static TransactionDetailsRepository transactionDetailsRepository(
        AppComponentImpl component) {
      // The Context is taken from appModule2, and cartModule builds the repository.
      return component.cartModule.createTransactionDetailsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule2), component.coroutineScopeProvider.get(), component.velsarioAppApiProvider.get(), component.emergeSdkProvider.get(), component.velsaRioSdkProvider.get(), new app.connector.ContextPair());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call. Each build() then makes a separate
      // ActivityRetainedComponentImpl tied to this singleton.
      return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // The service builder is made with no link to this component, and ServiceComponentImpl
      // declares no members.
      return new ServiceCBuilder();
    }

    @Override
    public void injectReceiver(PinConfigurationReceiver receiver) {
      // The Chucker client is rebuilt from the application context on every injection; the
      // network interceptor is the logging interceptor over the shared logger.
      PinConfigurationReceiverMembersInjector.injectTracker(receiver, DeviceInfoFactory.provideDeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(appModule2)));
      PinConfigurationReceiverMembersInjector.injectClient(receiver, app.di2.HttpClientFactory.provideHttpClient(loggerProvider.get()));
      // The remaining members come from memoized singletons, so every receiver instance gets the
      // same storage, configuration, profile, payment and merchant-status objects.
      PinConfigurationReceiverMembersInjector.injectStorage(receiver, secureStorageProvider.get());
      PinConfigurationReceiverMembersInjector.injectConfig(receiver, configurationDataSourceProvider.get());
      PinConfigurationReceiverMembersInjector.injectProfile(receiver, profileDataSourceProvider.get());
      PinConfigurationReceiverMembersInjector.injectPayment(receiver, paymentDatasourceProvider.get());
      PinConfigurationReceiverMembersInjector.injectMerchantStatus(receiver, merchantStatusDatasourceProvider.get());
      // The logger is set last; it is the same object that secure storage and the payment data
      // source were built with.
      PinConfigurationReceiverMembersInjector.injectLogger(receiver, loggerProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // A new empty immutable set on each call, so this component contributes no value to that
      // setting.
      return ImmutableSet.of();
    }

    @Override
    public void injectReceiver(ShareIntentReceiver receiver) {
      // The handler is the shared alerts service (index 19). Injecting the first receiver can
      // therefore build that service and all its inputs.
      ShareIntentReceiverMembersInjector.injectHandler(receiver, alertsServiceProvider.get());
    }

    @Override
    public void inject(VelsarioApp app) {
      // Copied to locals so the map below can cast them to raw Provider; the map holds the
      // memoized providers themselves, not their values.
      Provider<BinListWorkerFactory> binListWorkerFactory = this.binListWorkerFactoryProvider;
      Provider<ConfigureSimWorker_AssistedFactory> configureSimWorkerFactory = configureSimWorkerFactoryProvider;
      // Hands the app a worker factory backed by the assisted worker factories, keyed by table
      // entries 2697 and 2698.
      VelsarioApp_MembersInjector.injectWorkerFactory(app, WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of(StringTable.get(2697), (Provider) binListWorkerFactory, StringTable.get(2698), (Provider) configureSimWorkerFactory)));
    }

    @Override
    public void applyOneSignalConfiguration(OneSignalConfiguration configuration) {
      // Both values are memoized singletons, so repeated configuration passes the same analytics
      // and logger objects.
      configuration.setInAppMessaging(analyticsProvider.get());
      configuration.setLogger(loggerProvider.get());
    }

    @Override
    public void applySdkConfiguration(SdkConfiguration configuration) {
      // Sets eleven members in turn. secureStorageProvider is read twice, once for the secure
      // storage member and once to build the session data source.
      configuration.setMerchantServerApi(merchantServerApiProvider.get());
      configuration.setSecureStorage(secureStorageProvider.get());
      configuration.setConfigDatasource(configurationDataSourceProvider.get());
      // emergeConfigurationDataSource() builds a new wrapper here, distinct from the ones the API
      // providers received.
      configuration.setEmergeConfigDatasource(emergeConfigurationDataSource());
      configuration.setProfileDatasource(profileDataSourceProvider.get());
      configuration.setPaymentDatasource(paymentDatasourceProvider.get());
      configuration.setMerchantStatusDatasource(merchantStatusDatasourceProvider.get());
      // The session data source is built again on every call, from secure storage, the
      // application context from appModule2 and emergeSettings().
      configuration.setSessionDataSource(SessionDataSourceFactory.provide(secureStorageProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule2), emergeSettings()));
      configuration.setLogger(loggerProvider.get());
      // loggedComponentProvider and interceptorSourceProvider are the same bindings as
      // cardLocalProvider and cardRemoteProvider.
      configuration.setServicesInitializer(loggedComponentProvider.get());
      configuration.setInterceptorsProvider(interceptorSourceProvider.get());
    }

    @Override
    public void injectNotificationReceiver(NotificationReceiver receiver) {
      // The receiver gets the NotificationSender held in notificationSenderProvider.
      receiver.setNotifier(notificationSenderProvider.get());
    }
    /**
     * Set to environmentProvider's provider at the end of the constructor; cases 3 and 7 read this
     * name.
     */
    public final javax.inject.Provider<EnvironmentPreferences> environmentPreferencesProvider;
    // AppPreferences keeps all its state in static fields, so each instance reads the same prefs.
    public final javax.inject.Provider<app.connector.AppPreferences> appPreferencesProvider = app.connector.AppPreferences::new;
    /**
     * Set to environmentRepositoryProvider's provider (index 44); environmentRepository() reads it
     * first.
     */
    public final javax.inject.Provider<EnvironmentStore> environmentStoreProvider;
    /**
     * Set to configurationProvider's provider (index 3); case 29, case 44 and
     * emergeConfigurationDataSource() read it.
     */
    public final javax.inject.Provider<MutableConfigurationDatasource> mutableConfigurationDatasourceProvider;
    /**
     * Two bindings share the type OkHttpClient. httpClientProvider feeds the bin list, merchant server and
     * payment link APIs (cases 2, 32, 55). sdkHttpClientProvider feeds the cash and order APIs
     * (cases 68, 76). Only the field name tells them apart, so swapping them still compiles.
     */
    public final javax.inject.Provider<OkHttpClient> httpClientProvider;
    /**
     * Set to dispatcherProvider's provider (index 9).
     */
    public final javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider;
    /**
     * Set to binListLocalDataSourceProvider's provider (index 53).
     */
    public final javax.inject.Provider<BinStorage> binStorageProvider;
    /**
     * Index 15 in its own DoubleCheck. dataStoreProvider, sessionProvider and featureFlagsProvider
     * are pointed at this field, so they all return its FeatureFlagStore.
     */
    public final javax.inject.Provider<FeatureFlagStore> featureFlagStoreProvider;

    /**
     * The feature flags under their own names: ServicesModule's locally stored flags (case 89); the
     * remote repository that would refresh them stays out of the build.
     */
    public final javax.inject.Provider<ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository> featureFlagRepositoryProvider;

    /**
     * The device settings over the settings DataStore, typed as the use cases that read them take
     * them (case 90; case 60 builds the same repository under settingsRepositoryProvider).
     */
    public final javax.inject.Provider<ik.emerge.velsario.settings.ProfileDeviceSettings> profileDeviceSettingsProvider;

    /**
     * The one app.receivers.EventTracker: screens hand it their tap-on-phone repository and the
     * view models read it from there, so all of them share this instance (case 91).
     */
    public final javax.inject.Provider<app.receivers.EventTracker> tapOnPhoneHandlerProvider;

    /**
     * The one shopping cart of the legacy sell flow (case 93); its use cases all read this
     * instance, which holds the cart state.
     */
    public final javax.inject.Provider<ik.emerge.velsario.cart.data.repositories.CartRepository2> shoppingCartRepositoryProvider;
    /**
     * Set to apnCorrectionFlags' provider; simConfigurationUtils() reads this name.
     */
    public final javax.inject.Provider<ApnCorrectionFeatureFlagSettings> apnCorrectionFeatureFlagSettingsProvider;
    /**
     * Set to notificationRepository's provider; index 25 reads this name.
     */
    public final javax.inject.Provider<NotificationRepository> notificationRepositoryProvider;
    /**
     * A third name for velsaRioSdkProvider; only the cash client (69) reads it.
     */
    public final javax.inject.Provider<VelsaRioSDK> velsaRioSDKProvider;
    /**
     * Index 20. deviceCapabilities is pointed at this field, and provideTransactionUseCase and
     * index 19 read it.
     */
    public final javax.inject.Provider<DisplayInfo> displayInfoProvider;
    /**
     * Set to environmentConfigProvider's provider (index 7).
     */
    public final javax.inject.Provider<EnvironmentRepository2> environmentConfigSourceProvider;
    /**
     * Set to cartRemoteDataSourceProvider's provider (index 59).
     */
    public final javax.inject.Provider<CartItemRepository> cartItemRepositoryProvider;
    /**
     * Set to dataStoreFactoryProvider's provider (index 61); indices 60 and 90 read it.
     */
    public final javax.inject.Provider<DataStore<Preferences>> settingsDataStoreProvider;
    /**
     * Set to settingsRepositoryProvider's provider (index 60).
     */
    public final javax.inject.Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider;
    /**
     * Set to featureFlagStoreProvider's provider; FeatureGate and IsEnabledUseCase read it.
     */
    public final javax.inject.Provider<FeatureFlagStore> featureFlagsProvider;
    /**
     * Set to cashOkHttpClientProvider's provider (index 69); cases 68 and 76 read it.
     */
    public final javax.inject.Provider<OkHttpClient> sdkHttpClientProvider;
    /**
     * Index 80, the fused location client that index 79 wraps.
     */
    public final javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
    /**
     * Index 79, the location service over the fused client and the location request.
     */
    public final javax.inject.Provider<FusedLocationClient> fusedLocationClientProvider;
    /**
     * Index 78; also exposed as locationLocalProvider.
     */
    public final javax.inject.Provider<LocationProvider> locationProviderProvider;

    /**
     * Not memoized: each call wraps the memoized mutable configuration source in a new
     * EmergeConfigurationDataSource. Cases 2, 32 and 55 and the vend repositories call it at build
     * time, so each holds its own wrapper over the one shared source.
     */
    public final EmergeConfigurationDataSource emergeConfigurationDataSource() {
      return EmergeConfigurationDataSourceFactory.provideEmergeConfigurationDataSource(mutableConfigurationDatasourceProvider.get());
    }

    /**
     * Built afresh from the application context on every call. Cases 3, 5, 19 and 21, profile
     * building and several use cases call it, and nothing caches the result.
     */
    public final EmergeSettings emergeSettings() {
      return EmergeSettingsFactory.provideEmergeSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new repository on every call, over the memoized environment store (44) and environment
     * source (7). The store is fetched first, so a first call builds the mutable configuration
     * source before the environment source.
     */
    public final EnvironmentRepository environmentRepository() {
      EnvironmentStore environmentStore = environmentStoreProvider.get();
      EnvironmentRepository2 environmentConfigSource = environmentConfigSourceProvider.get();
      return app.di.environment.RepositoryFactory.provideRepository(environmentModule, environmentConfigSource, environmentStore);
    }

    /**
     * New utilities on each call over the shared device info manager, SIM manager and APN event
     * logger; SIM workers, the network service and several view models each get their own.
     */
    public final LogApnCorrectionUtils logApnCorrectionUtils() {
      return new LogApnCorrectionUtils(deviceInfoManagerProvider.get(), simManagerProvider.get(), apnEventLoggerProvider.get());
    }

    /**
     * Takes its dispatchers straight from NiServiceFactory.provideNiService() rather than
     * dispatcherProviderProvider. It reads flags through featureFlagsProvider, not
     * featureFlagStoreProvider.
     */
    public final AuthRepository authRepository() {
      // Builds a new login repository on every call. Each use case that calls authRepository()
      // holds a separate repository over the same shared scope, alerts service, logger,
      // feature-flag repository and crash logger.
      return LoginRepositoryFactory.provideLoginRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), coroutineScopeProvider.get(),
          alertsServiceProvider.get(), loggerProvider.get(), featureFlagRepositoryProvider.get(), googleServicesConfigProvider.get(),
          NiServiceFactory.provideNiService());
    }

    /**
     * New utilities on each call over the shared APN preferences, APN correction flags and SIM
     * manager.
     */
    public final SimConfigurationUtils simConfigurationUtils() {
      return new SimConfigurationUtils(apnPreferencesProvider.get(), apnCorrectionFeatureFlagSettingsProvider.get(),
          simManagerProvider.get());
    }

    // Builds the binding with the given index each time it is asked for.
    public static final class ComponentProvider<T> implements javax.inject.Provider<T> {
      /**
       * The component whose fields each case reads; one component is shared by all its
       * ComponentProviders.
       */
      public final AppComponentImpl appComponentImpl;
      /**
       * The binding index chosen in the AppComponentImpl constructor; it stays fixed for the life
       * of the provider.
       */
      public final int id;

      public ComponentProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Read into locals once per call. Each case then builds a new object, and only the
        // DoubleCheck or SingleCheck around this provider makes the result shared.
        AppComponentImpl component = appComponentImpl;
        int id = this.id;
        // Indices 38, 40 and 62 to 64 have no case and would reach the default branch.
        switch (id) {
          case 0:
            // The factory reads the data source and builds the bin-list preferences on each create() call, not when
            // the factory itself is built. Every worker gets whatever those providers return at
            // that moment. ComponentProvider.this is needed because plain this inside the anonymous class
            // is the factory.
            return (T) new BinListWorkerFactory() {
              @Override
              public BinListWorker create(Context context, WorkerParameters parameters) {
                // Assigned inside the argument list so that the next lines can reach the component
                // through the outer provider.
                ComponentProvider<T> switchingProvider;
                // Each worker gets a new DispatcherProvider over the IO and main dispatchers, not
                // the shared index 9 one. Its bin-list preferences are built from the worker's own
                // context argument.
                return new BinListWorker(context, parameters,
                    (switchingProvider = ComponentProvider.this).appComponentImpl.binListDataSourceProvider.get(),
                    ik.emerge.velsario.binlist.di.BinListSdkModule_ProvidesBinListPreferencesFactory.providesBinListPreferences(context),
                    new ik.emerge.velsario.helper.DispatcherProvider(kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain()));
              }
            };
          // The data source needs the API (2), dispatchers (9), non-secure storage (10) and logger
          // (4), so its first get() builds all four.
          case 1:
            return (T) BinListDataSourceFactory.provideBinListDataSource(component.binListApiProvider.get(),
                component.dispatcherProviderProvider.get(), component.nonSecureStorageProvider.get(),
                component.loggerProvider.get());
          // Calls emergeConfigurationDataSource(), so the first bin-list API request also builds
          // the mutable configuration source (3) and everything that source needs.
          case 2:
            return (T) BinListApiFactory.provideBinListApi(component.emergeConfigurationDataSource(), component.httpClientProvider.get());
          // A new context logger is made per build over the shared logger. The other inputs are
          // the environment preferences (6), a fresh emergeSettings() and the environment source
          // (7).
          case 3:
            return (T) app.di.environment.DatasourceFactory.provideDatasource(component.environmentModule,
                ContextLoggerFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                    component.loggerProvider.get()),
                component.environmentPreferencesProvider.get(), component.emergeSettings(),
                component.environmentConfigProvider.get());
          // The logger wraps the crash logger (5); it reads no other binding, so no cycle goes
          // back through the logger.
          case 4:
            return (T) LoggerFactory.provideLogger(component.googleServicesConfigProvider.get());
          // Reads only the context and emergeSettings(), so index 4 can depend on it without the
          // crash logger needing the logger.
          case 5:
            return (T) sdk.providers.SettingsFactory.provideCrashlyticsLogger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.emergeSettings());
          // Environment preferences over the environment module and the context, with no other
          // bindings.
          case 6:
            return (T) app.di.environment.ContextSourceFactory.provideEnvironmentStore(component.environmentModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Depends on index 6 through environmentPreferencesProvider, so index 6 is always built
          // first.
          case 7:
            return (T) app.di.environment.EnvironmentSourceFactory.provideEnvironmentSource(component.environmentModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.environmentPreferencesProvider.get(), new app.connector.ContextPair());
          case 8:
            // Case 69 builds the same builder, with its own DeviceInfoFactory.provideDeviceInfo() call, and
            // adds the SDK and HTTP configuration on top. This graph never shares a cache object
            // between the two clients.
            return (T) DefaultOkHttpClientFactory.provideDefaultOkHttpClient(HttpClientBuilderFactory.provideHttpClientBuilder(
                DeviceInfoFactory.provideDeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
                HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor()));
          // Takes no inputs, so any binding may depend on the dispatchers without ordering
          // concerns.
          case 9:
            return (T) DispatcherProviderFactory.provideDispatcherProvider();
          // Needs index 9; storage built here and the bin-list data source share those
          // dispatchers.
          case 10:
            return (T) NonSecureStorageFactory.provideNonSecureStorage(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.dispatcherProviderProvider.get());
          // Built from the context alone.
          case 11:
            return (T) app.binlist.BinListLocalStoreFactory.provideBinListLocalStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 12:
            return (T) new ConfigureSimWorker_AssistedFactory() {
              @Override
              public ConfigureSimWorker create(Context context, WorkerParameters parameters) {
                ComponentProvider<T> switchingProvider;
                // simConfigurationUtils() and logApnCorrectionUtils() are called inside create(),
                // so each worker gets new utility objects over the shared APN preferences, flags,
                // SIM manager, device info and event logger.
                return new ConfigureSimWorker(context, parameters,
                    (switchingProvider = ComponentProvider.this).appComponentImpl.simConfigurationUtils(),
                    switchingProvider.appComponentImpl.logApnCorrectionUtils(),
                    switchingProvider.appComponentImpl.dispatcherProviderProvider.get());
              }
            };
          // APN preferences from the context alone.
          case 13:
            return (T) ApnPreferencesFactory.provideApnPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Reads featureFlagStoreProvider, so the APN correction flags and the splash flag
          // checker read the same FeatureFlagStore.
          case 14:
            return (T) ApnCorrectionFeatureFlagSettingsFactory.provideApnCorrectionFeatureFlagSettings(component.featureFlagStoreProvider.get());
          // Uses the builder's FeatureFlagModule and the context. Cached separately by
          // environmentSettingsProvider and featureFlagStoreProvider.
          case 15:
            return (T) ModuleContextFactory.provideFeatureFlagStore(component.featureFlagModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // No inputs.
          case 16:
            return (T) SimManagerFactory.provideSimManager();
          // No inputs.
          case 17:
            return (T) DeviceInfoManagerFactory.provideDeviceInfoManager();
          case 18:
            // A new ApnEventLoggerImpl wraps the event tracker. Asking for this binding also pulls
            // case 19 and, through it, the analytics client, flag store, profile data source,
            // session tracker, services config and feature flags.
            return (T) ApnEventLoggerFactory.provideApnEventLogger(new ApnEventLoggerImpl(component.alertsServiceProvider.get()));
          // Eight inputs in the factory's order. The profile data source (21) in turn needs secure
          // storage (22), which needs the logger (4), so the first alerts service request pulls
          // the whole logging chain.
          case 19:
            return (T) sdk.providers.EmergeSdkFactory.provideAlertsService(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.emergeSettings(), component.displayInfoProvider.get(),
                component.featureFlagStoreProvider.get(), component.profileDataSourceProvider.get(),
                component.resourceAccessorProvider.get(), component.googleServicesConfigProvider.get(),
                component.featureFlagRepositoryProvider.get());
          // Index 20, the DisplayInfo, built with no inputs.
          case 20:
            return (T) SettingsFactory.provideSettings();
          // Secure storage is read first; emergeSettings() is a new instance built per call.
          case 21:
            return (T) ProfileDataSourceFactory.provideProfileDataSource(component.secureStorageProvider.get(), component.emergeSettings(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Needs the logger, which needs the crash logger.
          case 22:
            return (T) SecureStorageFactory.provideSecureStorage(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.loggerProvider.get());
          // Built from the context through AppModule's singleton instance.
          case 23:
            return (T) AppModule.INSTANCE.provideLocalStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Pulls 25 to 28: the insert use case over the notification repository over the database
          // DAO, plus the system NotificationManager.
          case 24:
            return (T) NotificationHelperFactory.provideNotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.insertNotificationUseCaseProvider.get(), component.notificationManagerProvider.get());
          // Reads notificationRepositoryProvider, the alias of index 26.
          case 25:
            return (T) InsertNotificationUseCaseFactory.provideInsertNotificationUseCase(component.notificationRepositoryProvider.get());
          // A DAO is taken from the shared AppDatabase; because index 26 is memoized, this happens
          // once per component.
          case 26:
            return (T) HistoryFactory.provideHistory(
                app.di2.DatabaseDaoFactory.provideDatabaseDao(component.appDatabaseProvider.get()));
          // The same AppDatabase also backs the report DAO of index 74.
          case 27:
            return (T) AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // System service lookup through the context.
          case 28:
            return (T) NotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Wraps the mutable configuration source (3).
          case 29:
            return (T) ConfigurationDataSourceFactory.provideConfigurationDataSource(component.mutableConfigurationDatasourceProvider.get());
          case 30:
            // Case 30 reads configurationDataSourceProvider, which case 29 builds from the
            // mutable configuration source.
            return (T) app.di2.PaymentDatasourceFactory.providePaymentDatasource(component.loggerProvider.get(),
                component.configurationDataSourceProvider.get());
          // No inputs.
          case 31:
            return (T) VelsaRioSdkFactory.provideVelsaRioSdk();
          // Takes a fresh EmergeConfigurationDataSource wrapper, like cases 2 and 55.
          case 32:
            return (T) MerchantServerApiFactory.provideMerchantServerApi(component.httpClientProvider.get(),
                component.emergeConfigurationDataSource());
          // Over the logger only.
          case 33:
            return (T) LoggingFactory.provideLogging(component.loggerProvider.get());
          // A new DeviceInfo and a new client are built inline for the interceptor chain; neither
          // is one of the shared clients (8 or 69).
          case 34:
            return (T) app.di.ProvideSdkFactory.provideSdk(new InterceptorChain(
                DeviceInfoFactory.provideDeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
                app.di2.HttpClientFactory.provideHttpClient(component.loggerProvider.get())));
          // Reads the profile data source, so it also pulls secure storage and the logger.
          case 35:
            return (T) ProfileRepositoryFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.profileDataSourceProvider.get(), component.loggerProvider.get());
          // No inputs; the single CoroutineScope that repositories, data stores and the Bluetooth
          // binding receive.
          case 36:
            return (T) CoroutineScopeFactory.provideCoroutineScope();
          // Bluetooth repository over the context and the shared scope.
          case 37:
            return (T) BluetoothDevicesRepositoryFactory.provideBluetoothDevicesRepository(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.coroutineScopeProvider.get());
          // Built from the context alone.
          case 39:
            return (T) ServiceFactory.provideService(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 41:
            // simConfigProvider: the SIM check's stored time and count, kept in AppPreferences.
            return (T) PaymentFactory.providePayment(new app.config4.SettingsAdapter());
          // Index 42 has a case but no field in the constructor uses it.
          case 42:
            return (T) LoggerBoundFactory.provideLoggerBound(component.loggerProvider.get());
          // Wraps the bin-list data source (1), the same one the repository (52) and worker
          // factory (0) read.
          case 43:
            return (T) BinListSdkRepositoryFactory.provideBinListSdkRepository(component.binListDataSourceProvider.get());
          // Built over the environment module and the mutable configuration source (3).
          case 44:
            return (T) app.di.environment.ConfigurationFactory.provideConfiguration(component.environmentModule,
                component.mutableConfigurationDatasourceProvider.get());
          // WorkManager from the context.
          case 45:
            return (T) WorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // No inputs.
          case 46:
            return (T) EmergeSdkFactory.provideEmergeSdk();
          // Over the logger.
          case 47:
            return (T) PayModuleFactory.providePayModule(component.loggerProvider.get());
          // No inputs.
          case 48:
            return (T) CapabilitiesApplicationModule_ProvideDeviceCapabilitiesMediatorFactory.provideDeviceCapabilitiesMediator();
          // Builds a DeviceInfo from the context.
          case 49:
            return (T) DeviceInfoFactory.provideDeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Built from the context; both EMV fields call this case, each once.
          case 50:
            return (T) EmvConfigDataSourceFactory.provideEmvConfigDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Vend database from the context.
          case 51:
            return (T) app.inject.vend.VendDatabaseFactory.provideVendDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 52:
            // The repository, the worker factory (case 0) and case 43 all read
            // binListDataSourceProvider. They hold one data source only if that provider returns
            // the same object. The scheduler goes through case 53 to WorkManager (case 45); the
            // local store is case 11.
            return (T) BinListRepositoryFactory.provideBinListRepository(component.binListLocalDataSourceProvider.get(),
                component.binListLocalProvider.get(), component.binListDataSourceProvider.get());
          // Index 53 needs WorkManager (45).
          case 53:
            return (T) BinListWorkSchedulerFactory.provideBinListWorkScheduler(component.workManagerProvider.get());
          // Three inputs: profile data source, configuration data source and logger.
          case 54:
            return (T) MerchantStatusDatasourceFactory.provideMerchantStatusDatasource(component.profileDataSourceProvider.get(),
                component.configurationDataSourceProvider.get(), component.loggerProvider.get());
          // Built on the default client with a fresh configuration wrapper.
          case 55:
            return (T) app.di2.VelsarioAppApiFactory.provideVelsarioAppApi(component.httpClientProvider.get(),
                component.emergeConfigurationDataSource());
          // Both data sources share the cart database (58) through their own DAOs.
          case 56:
            return (T) CartRepositoryFactory.provideCartRepository(component.cartLocalDataSourceProvider.get(),
                component.cartRemoteDataSourceProvider.get());
          // Unlike the argument-free ContextPair used elsewhere, this one is given the IO and
          // default dispatchers.
          case 57:
            return (T) app.cart.CartLocalDataSourceFactory.provideCartLocalDataSource(CartItemDaoFactory.provideCartItemDao(component.cartDatabaseProvider.get()),
                new app.connector.ContextPair(IoDispatcherFactory.provideIoDispatcher(), kotlinx.coroutines.Dispatchers.getDefault()));
          // Cart database from the context.
          case 58:
            return (T) CartDatabaseFactory.provideCartDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Uses the summary DAO of the shared cart database.
          case 59:
            return (T) app.cart.CartRemoteDataSourceFactory.provideCartRemoteDataSource(
                CartSummaryDaoFactory.provideCartSummaryDao(component.cartDatabaseProvider.get()));
          // Settings repository over the settings DataStore (61).
          case 60:
            return (T) SettingsRepositoryFactory.provideSettingsRepository(component.settingsDataStoreProvider.get());
          // Memoized once; indices 60 and 90 both build repositories over it, so the two settings
          // repositories read the same DataStore.
          case 61:
            return (T) SettingsDataStoreFactory.provideSettingsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.coroutineScopeProvider.get());
          case 65:
            // The IO dispatcher is called inline here, not through a provider field.
            return (T) PersistentHelperProviderFactory.providePersistentHelperProvider(component.coroutineScopeProvider.get(),
                IoDispatcherFactory.provideIoDispatcher());
          // Seven inputs in the factory's order: Gson, logger, API, three mappers, dispatchers.
          // The API (68) needs the cash client (69), which needs the SDK and the HTTP
          // configuration.
          case 66:
            return (T) CashServiceDataSourceFactory.provideCashServiceDataSource(component.gsonProvider.get(), component.loggerProvider.get(),
                component.cashPaymentServiceApiProvider.get(), component.getPaymentRemoteMapperProvider.get(),
                component.createPaymentRemoteMapperProvider.get(), component.receiptRemoteMapperProvider.get(),
                component.dispatcherProviderProvider.get());
          // No inputs.
          case 67:
            return (T) GsonFactory.provideGson();
          // Built on the cash client with the configuration data source (29).
          case 68:
            return (T) CashPaymentServiceApiFactory.provideCashPaymentServiceApi(component.sdkHttpClientProvider.get(),
                component.configurationDataSourceProvider.get());
          case 69:
            // This client needs VelsaRioSDK (case 31). Building any cash or order API therefore
            // first builds the SDK, its profile data source, secure storage and logger.
            return (T) OkHttpClientFactory.provideOkHttpClient(HttpClientBuilderFactory.provideHttpClientBuilder(
                DeviceInfoFactory.provideDeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
                HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor()), component.velsaRioSDKProvider.get(),
                component.httpConfigurationProvider.get());
          // No inputs.
          case 70:
            return (T) HttpConfigurationFactory.provideHttpConfiguration();
          // Over the logger, like the two mappers below.
          case 71:
            return (T) GetPaymentRemoteMapperFactory.provideGetPaymentRemoteMapper(component.loggerProvider.get());
          case 72:
            return (T) CreatePaymentRemoteMapperFactory.provideCreatePaymentRemoteMapper(component.loggerProvider.get());
          case 73:
            return (T) ReceiptRemoteMapperFactory.provideReceiptRemoteMapper(component.loggerProvider.get());
          // Report DAO from the shared AppDatabase.
          case 74:
            return (T) DatabaseDaoFactory.provide(component.appDatabaseProvider.get());
          // Gson, logger and the order API.
          case 75:
            return (T) OrderServiceDataSourceFactory.provideOrderServiceDataSource(component.gsonProvider.get(), component.loggerProvider.get(),
                component.orderServiceApiProvider.get());
          // Shares the cash client with case 68 through sdkHttpClientProvider.
          case 76:
            return (T) OrderServiceApiFactory.provideOrderServiceApi(component.sdkHttpClientProvider.get(),
                component.configurationDataSourceProvider.get());
          // Pulls 78, 79, 80, 81 and 82 through the provider, and 83 and 84 through the
          // preferences.
          case 77:
            return (T) LocationRepositoryFactory.provideLocationRepository(component.locationProviderProvider.get(),
                component.locationPrefsProvider.get(), component.loggerProvider.get());
          // The location provider over the fused client (79), the timer (82) and the dispatchers
          // (9).
          case 78:
            return (T) ik.emerge.velsario.location.di.LocationFactory.provideLocation(component.fusedLocationClientProvider.get(),
                component.timerProvider.get(), component.dispatcherProviderProvider.get());
          // Constructed directly from the fused client (80) and the request (81).
          case 79:
            return (T) new ik.emerge.velsario.googleservices.location.GoogleLocationService(component.fusedLocationProviderClientProvider.get(),
                component.locationRequestProvider.get());
          // Fused client from the context.
          case 80:
            return (T) FusedLocationClientFactory.provideFusedClient(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // No inputs.
          case 81:
            return (T) LocationRequestFactory.provideLocationRequest();
          // No inputs.
          case 82:
            return (T) TimerFactory.provideTimer();
          // Location preferences over the location DataStore (84).
          case 83:
            return (T) ik.emerge.velsario.location.di.LocalStoreFactory.provideLocalStore(component.locationDataStoreProvider.get());
          // Location DataStore over the context and the app scope, separate from the settings
          // DataStore (61).
          case 84:
            return (T) ik.emerge.velsario.location.di.DataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.coroutineScopeProvider.get());
          // New SIM configuration and APN logging utilities are built here; because index 85 is
          // memoized, they are built once.
          case 85:
            return (T) NetworkServiceFactory.provideNetworkService(component.connectivityManagerProvider.get(),
                new app.connector.ContextPair(), component.simConfigurationUtils(), component.logApnCorrectionUtils(),
                component.coroutineScopeProvider.get());
          // System service lookup through the context.
          case 86:
            return (T) ConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // No inputs.
          case 87:
            return (T) app.di2.ErrorMapFactory.provideErrorMap();
          // No inputs.
          case 88:
            return (T) DefaultProviderFactory.provideDeepLinkHandler();
          // A new ServicesModule instance is made for this one build.
          case 89:
            return (T) ik.emerge.velsario.servicescommon.di.ServicesModule_ProvidesLocalFeatureFlagRepositoryFactory.providesLocalFeatureFlagRepository(
                    new ik.emerge.velsario.servicescommon.di.ServicesModule(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 90:
            return (T) SettingsRepositoryFactory.provideSettingsRepository(component.settingsDataStoreProvider.get());
          // Built over the logger only.
          case 91:
            return (T) new app.receivers.EventTracker(component.loggerProvider.get());
          // Built from the context alone.
          case 92:
            return (T) app.di2.NetworkRepositoryFactory.provideNetworkRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          // Needs the app scope and the settings repository (60), so the first legacy cart request
          // also builds the settings DataStore.
          case 93:
            return (T) app.di2.CartRepositoryFactory.provideCartRepository(component.coroutineScopeProvider.get(), component.settingsRepositoryProvider.get());
          // Any index outside 0 to 93 means a field was wired to a case that does not exist. The
          // error carries the bad index.
          default:
            throw new AssertionError(id);
        }
      }
    }

  }

  public static final class ViewComponentImpl extends ViewComponent {}

  public static final class ActivityScope extends ViewWithFragmentComponent {}

  public static final class ServiceComponentImpl extends ServiceComponent {}

  /**
   * One instance per retained scope. It holds only the singleton and a memoized lifecycle, and
   * hands itself and the singleton to every activity builder it makes.
   */
  public static final class ActivityRetainedComponentImpl extends FragmentComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    /**
     * The singleton every activity component made here shares.
     */
    public final AppComponentImpl appComponentImpl;
    /**
     * Assigned once in the constructor; getActivityRetainedLifecycle reads it.
     */
    public final javax.inject.Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // DoubleCheck memoizes: the lifecycle is made on the first get() and the same one is
      // returned afterwards for as long as this component lives. Without it, every
      // getActivityRetainedLifecycle() call would make a new lifecycle.
      retainedLifecycleProvider = DoubleCheck.provider(new RetainedProvider<>());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle, so all callers within this retained component see one
      // object.
      return retainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      ActivityRetainedComponentImpl activityRetainedComponentImpl = this.activityRetainedComponentImpl;
      AppComponentImpl appComponentImpl = this.appComponentImpl;
      // A new builder on each call. Activities built from it share this retained component but get
      // separate activity-level providers.
      return new AppComponent.ActivityCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    // Only index 0, the retained lifecycle, is bound here.
    public static final class RetainedProvider<T> implements javax.inject.Provider<T> {
      /**
       * Only 0 is valid; the constructor sets nothing else.
       */
      public final int id;

      public RetainedProvider() {
        // Always 0; the check in get() guards against any other value.
        id = 0;
      }

      @Override
      public T get() {
        int id = this.id;
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Delegates to Hilt's lifecycle factory; the DoubleCheck around this provider keeps one
        // lifecycle per component.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }


    /**
     * Adds no members to ViewWithFragmentComponent.
     */
    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {}

    /**
     * Made once per view model through ViewModelCBuilder. It keeps the singleton, three module
     * instances and the SavedStateHandle, and builds view models and their dependencies on demand.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
        /**
         * The singleton shared by every view-model component; its memoized providers give all view
         * models the same app-wide objects.
         */
        public final AppComponentImpl singletonComponent;
        /**
         * A new VendUseCaseFactory per component; basketRepository(), prepaidRepository() and case
         * 78 all build through it.
         */
        public final app.inject.vend.VendUseCaseFactory vendModule;
        /**
         * Handed to the view models that take one (cases 14, 17, 21, 42, 44, 51, 52 and 56); each
         * view model built by this component receives this same handle.
         */
        public final androidx.lifecycle.SavedStateHandle stateHandle;
        /**
         * A new module per component; merchantProfileRepository() builds through it.
         */
        public final app.di3.MerchantProfileModule merchantProfileModule;
        /**
         * A new module per component; receiptUseCases builds through it.
         */
        public final app.receipts.di.ReceiptUseCaseModule receiptModule;
        // Providers are named after the id that SwitchingProvider dispatches on.
        public final SwitchingProvider switchingProvider0;
        public final SwitchingProvider switchingProvider1;
        public final SwitchingProvider switchingProvider2;
        public final SwitchingProvider switchingProvider3;
        public final SwitchingProvider switchingProvider4;
        public final SwitchingProvider switchingProvider5;
        public final SwitchingProvider switchingProvider6;
        /**
         * Id 8 wrapped in DoubleCheck, so cases 7 and 26 and receiptUseCases share one Mirivo
         * repository within this component.
         */
        public final javax.inject.Provider<MirivoTransactionRepository> mirivoTransactionRepositoryProvider;
        public final SwitchingProvider switchingProvider7;
        public final SwitchingProvider switchingProvider9;
        public final SwitchingProvider switchingProvider10;
        public final SwitchingProvider switchingProvider11;
        public final SwitchingProvider switchingProvider12;
        public final SwitchingProvider switchingProvider13;
        public final SwitchingProvider switchingProvider14;
        public final SwitchingProvider switchingProvider15;
        public final SwitchingProvider switchingProvider16;
        public final SwitchingProvider switchingProvider17;
        public final SwitchingProvider switchingProvider18;
        public final SwitchingProvider switchingProvider19;
        public final SwitchingProvider switchingProvider20;
        public final SwitchingProvider switchingProvider21;
        public final SwitchingProvider switchingProvider22;
        public final SwitchingProvider switchingProvider23;
        public final SwitchingProvider switchingProvider24;
        public final SwitchingProvider switchingProvider25;
        public final SwitchingProvider switchingProvider26;
        public final SwitchingProvider switchingProvider27;
        public final SwitchingProvider switchingProvider28;
        public final SwitchingProvider switchingProvider29;
        public final SwitchingProvider switchingProvider30;
        public final SwitchingProvider switchingProvider31;
        public final SwitchingProvider switchingProvider32;
        public final SwitchingProvider switchingProvider33;
        public final SwitchingProvider switchingProvider34;
        public final SwitchingProvider switchingProvider35;
        public final SwitchingProvider switchingProvider36;
        public final SwitchingProvider switchingProvider37;
        public final SwitchingProvider switchingProvider38;
        /**
         * Id 40 wrapped in DoubleCheck; only case 39 reads it.
         */
        public final javax.inject.Provider<ik.emerge.velsario.network.NetworkStateProvider> networkStateProvider;
        public final SwitchingProvider switchingProvider39;
        public final SwitchingProvider switchingProvider41;
        public final SwitchingProvider switchingProvider42;
        public final SwitchingProvider switchingProvider43;
        public final SwitchingProvider switchingProvider44;
        public final SwitchingProvider switchingProvider45;
        public final SwitchingProvider switchingProvider46;
        public final SwitchingProvider switchingProvider47;
        public final SwitchingProvider switchingProvider48;
        public final SwitchingProvider switchingProvider49;
        public final SwitchingProvider switchingProvider50;
        public final SwitchingProvider switchingProvider51;
        public final SwitchingProvider switchingProvider52;
        public final SwitchingProvider switchingProvider53;
        public final SwitchingProvider switchingProvider54;
        public final SwitchingProvider switchingProvider55;
        public final SwitchingProvider switchingProvider56;
        public final SwitchingProvider switchingProvider57;
        /**
         * Id 59 wrapped in DoubleCheck; only case 58 reads it.
         */
        public final javax.inject.Provider<ResetLastApnCheckTimeUseCase> resetLastApnCheckTimeUseCaseProvider;
        public final SwitchingProvider switchingProvider58;
        public final SwitchingProvider switchingProvider60;
        public final SwitchingProvider switchingProvider61;
        /**
         * Id 63 wrapped in DoubleCheck; case 62 and startSunmiTransactionUseCase share it.
         */
        public final javax.inject.Provider<ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository> sunmiTransactionRepositoryProvider;
        public final SwitchingProvider switchingProvider62;
        public final SwitchingProvider switchingProvider64;
        public final SwitchingProvider switchingProvider65;
        public final SwitchingProvider switchingProvider66;
        /**
         * Id 68 wrapped in DoubleCheck; case 67 reads it.
         */
        public final javax.inject.Provider<ik.emerge.velsario.transactionhistory.modules.details.usecases.TransactionDetailsUseCases> transactionDetailsUseCasesProvider;
        public final SwitchingProvider switchingProvider67;
        /**
         * Id 70 wrapped in DoubleCheck; case 69 reads it.
         */
        public final javax.inject.Provider<ik.emerge.velsario.transactionhistory.modules.history.usecases.HistoryUseCaseBundle> historyUseCaseBundleProvider;
        public final SwitchingProvider switchingProvider69;
        public final SwitchingProvider switchingProvider71;
        public final SwitchingProvider switchingProvider72;
        /**
         * Id 74 wrapped in DoubleCheck; case 73 reads it twice and gets one repository.
         */
        public final javax.inject.Provider<ik.emerge.velsario.agreements.AgreementsRepository> agreementsRepositoryProvider;
        public final SwitchingProvider switchingProvider73;
        public final SwitchingProvider switchingProvider75;
        public final SwitchingProvider switchingProvider76;
        public final SwitchingProvider switchingProvider77;
        public final SwitchingProvider switchingProvider78;
        public final SwitchingProvider switchingProvider79;
        public final SwitchingProvider switchingProvider80;

        /**
         * Ids 8, 40, 59, 63, 68, 70 and 74 are wrapped in DoubleCheck so their results are shared
         * within this component. The other SwitchingProviders are not memoized and build a new
         * object on every get(). The retained component parameter is not kept.
         */
        public ViewModelComponentImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, app.di3.MerchantProfileModule merchantProfileModule,
                app.receipts.di.ReceiptUseCaseModule receiptModule, app.inject.vend.VendUseCaseFactory vendModule, androidx.lifecycle.SavedStateHandle stateHandle) {
            this.singletonComponent = singletonComponent;
            this.vendModule = vendModule;
            this.stateHandle = stateHandle;
            this.merchantProfileModule = merchantProfileModule;
            this.receiptModule = receiptModule;
            switchingProvider0 = new SwitchingProvider<>(singletonComponent, this, 0);
            switchingProvider1 = new SwitchingProvider<>(singletonComponent, this, 1);
            switchingProvider2 = new SwitchingProvider<>(singletonComponent, this, 2);
            switchingProvider3 = new SwitchingProvider<>(singletonComponent, this, 3);
            switchingProvider4 = new SwitchingProvider<>(singletonComponent, this, 4);
            switchingProvider5 = new SwitchingProvider<>(singletonComponent, this, 5);
            switchingProvider6 = new SwitchingProvider<>(singletonComponent, this, 6);
            // Assigned before switchingProvider7, the first view model that reads it. The order is
            // not needed, because nothing calls get() during construction.
            mirivoTransactionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 8));
            switchingProvider7 = new SwitchingProvider<>(singletonComponent, this, 7);
            switchingProvider9 = new SwitchingProvider<>(singletonComponent, this, 9);
            switchingProvider10 = new SwitchingProvider<>(singletonComponent, this, 10);
            switchingProvider11 = new SwitchingProvider<>(singletonComponent, this, 11);
            switchingProvider12 = new SwitchingProvider<>(singletonComponent, this, 12);
            switchingProvider13 = new SwitchingProvider<>(singletonComponent, this, 13);
            switchingProvider14 = new SwitchingProvider<>(singletonComponent, this, 14);
            switchingProvider15 = new SwitchingProvider<>(singletonComponent, this, 15);
            switchingProvider16 = new SwitchingProvider<>(singletonComponent, this, 16);
            switchingProvider17 = new SwitchingProvider<>(singletonComponent, this, 17);
            switchingProvider18 = new SwitchingProvider<>(singletonComponent, this, 18);
            switchingProvider19 = new SwitchingProvider<>(singletonComponent, this, 19);
            switchingProvider20 = new SwitchingProvider<>(singletonComponent, this, 20);
            switchingProvider21 = new SwitchingProvider<>(singletonComponent, this, 21);
            switchingProvider22 = new SwitchingProvider<>(singletonComponent, this, 22);
            switchingProvider23 = new SwitchingProvider<>(singletonComponent, this, 23);
            switchingProvider24 = new SwitchingProvider<>(singletonComponent, this, 24);
            switchingProvider25 = new SwitchingProvider<>(singletonComponent, this, 25);
            switchingProvider26 = new SwitchingProvider<>(singletonComponent, this, 26);
            switchingProvider27 = new SwitchingProvider<>(singletonComponent, this, 27);
            switchingProvider28 = new SwitchingProvider<>(singletonComponent, this, 28);
            switchingProvider29 = new SwitchingProvider<>(singletonComponent, this, 29);
            switchingProvider30 = new SwitchingProvider<>(singletonComponent, this, 30);
            switchingProvider31 = new SwitchingProvider<>(singletonComponent, this, 31);
            switchingProvider32 = new SwitchingProvider<>(singletonComponent, this, 32);
            switchingProvider33 = new SwitchingProvider<>(singletonComponent, this, 33);
            switchingProvider34 = new SwitchingProvider<>(singletonComponent, this, 34);
            switchingProvider35 = new SwitchingProvider<>(singletonComponent, this, 35);
            switchingProvider36 = new SwitchingProvider<>(singletonComponent, this, 36);
            switchingProvider37 = new SwitchingProvider<>(singletonComponent, this, 37);
            switchingProvider38 = new SwitchingProvider<>(singletonComponent, this, 38);
            networkStateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 40));
            switchingProvider39 = new SwitchingProvider<>(singletonComponent, this, 39);
            switchingProvider41 = new SwitchingProvider<>(singletonComponent, this, 41);
            switchingProvider42 = new SwitchingProvider<>(singletonComponent, this, 42);
            switchingProvider43 = new SwitchingProvider<>(singletonComponent, this, 43);
            switchingProvider44 = new SwitchingProvider<>(singletonComponent, this, 44);
            switchingProvider45 = new SwitchingProvider<>(singletonComponent, this, 45);
            switchingProvider46 = new SwitchingProvider<>(singletonComponent, this, 46);
            switchingProvider47 = new SwitchingProvider<>(singletonComponent, this, 47);
            switchingProvider48 = new SwitchingProvider<>(singletonComponent, this, 48);
            switchingProvider49 = new SwitchingProvider<>(singletonComponent, this, 49);
            switchingProvider50 = new SwitchingProvider<>(singletonComponent, this, 50);
            switchingProvider51 = new SwitchingProvider<>(singletonComponent, this, 51);
            switchingProvider52 = new SwitchingProvider<>(singletonComponent, this, 52);
            switchingProvider53 = new SwitchingProvider<>(singletonComponent, this, 53);
            switchingProvider54 = new SwitchingProvider<>(singletonComponent, this, 54);
            switchingProvider55 = new SwitchingProvider<>(singletonComponent, this, 55);
            switchingProvider56 = new SwitchingProvider<>(singletonComponent, this, 56);
            switchingProvider57 = new SwitchingProvider<>(singletonComponent, this, 57);
            resetLastApnCheckTimeUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 59));
            switchingProvider58 = new SwitchingProvider<>(singletonComponent, this, 58);
            switchingProvider60 = new SwitchingProvider<>(singletonComponent, this, 60);
            switchingProvider61 = new SwitchingProvider<>(singletonComponent, this, 61);
            sunmiTransactionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 63));
            switchingProvider62 = new SwitchingProvider<>(singletonComponent, this, 62);
            switchingProvider64 = new SwitchingProvider<>(singletonComponent, this, 64);
            switchingProvider65 = new SwitchingProvider<>(singletonComponent, this, 65);
            switchingProvider66 = new SwitchingProvider<>(singletonComponent, this, 66);
            transactionDetailsUseCasesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 68));
            switchingProvider67 = new SwitchingProvider<>(singletonComponent, this, 67);
            historyUseCaseBundleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 70));
            switchingProvider69 = new SwitchingProvider<>(singletonComponent, this, 69);
            switchingProvider71 = new SwitchingProvider<>(singletonComponent, this, 71);
            switchingProvider72 = new SwitchingProvider<>(singletonComponent, this, 72);
            agreementsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, this, 74));
            switchingProvider73 = new SwitchingProvider<>(singletonComponent, this, 73);
            switchingProvider75 = new SwitchingProvider<>(singletonComponent, this, 75);
            switchingProvider76 = new SwitchingProvider<>(singletonComponent, this, 76);
            switchingProvider77 = new SwitchingProvider<>(singletonComponent, this, 77);
            switchingProvider78 = new SwitchingProvider<>(singletonComponent, this, 78);
            switchingProvider79 = new SwitchingProvider<>(singletonComponent, this, 79);
            switchingProvider80 = new SwitchingProvider<>(singletonComponent, this, 80);
        }


        public static GetTransactionItemsUseCase getTransactionItemsUseCase(ViewModelComponentImpl component) {
            // The legacy cart use cases all wrap shoppingCartRepositoryProvider (index 93), so
            // every one of them in the app acts on one cart.
            return app.cart.di.GetTransactionItemsUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.CloseConnectorUseCase closeConnectorUseCase(ViewModelComponentImpl component) {
            // The Bluetooth use-case helpers all wrap the shared bluetooth repository (index 37).
            return app.bluetooth.factories.CloseConnectorUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.ObserveTransactionItemUseCase observeTransactionItemUseCase(ViewModelComponentImpl component) {
            return app.cart.di.ObserveTransactionItemUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.ObserveTransactionStatusUseCase observeTransactionStatusUseCase(ViewModelComponentImpl component) {
            return app.cart.di.ObserveTransactionStatusUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }




        public static ik.emerge.velsario.transaction.mirivo.microservices.usecases.FeatureGate featureGate(ViewModelComponentImpl component) {
            // Reads featureFlagsProvider, the FeatureFlagStore also reached as
            // featureFlagStoreProvider.
            return new ik.emerge.velsario.transaction.mirivo.microservices.usecases.FeatureGate(component.singletonComponent.featureFlagsProvider.get());
        }

        public static ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase cartByIdUseCase(ViewModelComponentImpl component) {
            // Wraps the central-transactions cart (index 56), not the legacy shopping cart (93).
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase(component.singletonComponent.cartRepositoryProvider.get());
        }


        public static ik.emerge.velsario.bluetoothdevices.usecases.SetListenersUseCase setListenersUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.SetListenersUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        /**
         * Builds the receipt use cases over one receipt repository, the per-component Mirivo
         * repository, the error-message mapper and the feature-flag store, as the receipt use-case
         * module does.
         */
        public static ik.emerge.velsario.receipts.usecases.ReceiptUseCases receiptUseCases(ViewModelComponentImpl component) {
            AppComponentImpl singleton = component.singletonComponent;
            // receiptRepository(singleton) builds a new repository on each call, while the Mirivo
            // repository is this component's memoized one, so receipt use cases from one component
            // share it.
            return component.receiptModule.provideGetAndPrintReceiptUseCase(AppComponentImpl.receiptRepository(singleton),
                component.mirivoTransactionRepositoryProvider.get(), singleton.errorMessageMapperProvider.get(), singleton.featureFlagRepositoryProvider.get());
        }



        public static ik.emerge.velsario.bluetoothdevices.usecases.CancelScanUseCase cancelScanUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.CancelScanUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.TransactionUpdateUseCase transactionUpdateUseCase(ViewModelComponentImpl component) {
            return app.cart.di.TransactionUpdateUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemUseCase cartItemUseCase(ViewModelComponentImpl component) {
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemUseCase(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.IsBluetoothEnabledUseCase isBluetoothEnabledUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.IsBluetoothEnabledUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.TurnOffBluetoothUseCase turnOffBluetoothUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.TurnOffBluetoothUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static app.buzzer.BuzzerHolder buzzerHolder(ViewModelComponentImpl component) {
            // Each buzzer gets its own beep player, as the module's unscoped player binding gives.
            TransactionModule module = new TransactionModule();
            // The beep player, buzzer and holder are built in that order from one module instance,
            // so each holder owns its own chain.
            return module.provideTransactionBuzzer(module.provideBuzzer(module.provideBeepPlayer(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.applicationContextModule))));
        }

        public static ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase startSunmiTransactionUseCase(ViewModelComponentImpl component) {
            // The Sunmi repository is this component's memoized one (id 63), so this use case and
            // case 62's other Sunmi use cases act on one instance.
            AppComponentImpl root = component.singletonComponent;
            return new ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase(component.sunmiTransactionRepositoryProvider.get(),
                root.binListRepositoryProvider.get(), root.binListLocalProvider.get(), root.settingsRepositoryProvider.get());
        }

        public static app.orders.OrderFetcher orderFetcher(ViewModelComponentImpl component) {
            AppComponentImpl root = component.singletonComponent;
            // Builds a new order service repository on each call over the shared order data source
            // (75) and profile data source (21).
            return new app.orders.OrderFetcher(app.factories.OrderServiceRepositoryFactory.provideOrderServiceRepository(
                root.orderServiceDataSourceProvider.get(), root.profileDataSourceProvider.get(), new app.connector.ContextPair()));
        }

        public static ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase isEnabledUseCase(ViewModelComponentImpl component) {
            // Reads featureFlagsProvider, the same FeatureFlagStore the feature gate reads.
            return new ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase(component.singletonComponent.featureFlagsProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.AddTransactionItemUseCase addTransactionItemUseCase(ViewModelComponentImpl component) {
            return app.cart.di.AddTransactionItemUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.ReleaseResourcesUseCase releaseResourcesUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.ReleaseResourcesUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.ConnectWithCallbackUseCase connectWithCallbackUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.ConnectWithCallbackUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }


        public static ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase cartCountUseCase(ViewModelComponentImpl component) {
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase(component.singletonComponent.cartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase checkCartEmptyUseCase(ViewModelComponentImpl component) {
            // A new use case per call over the legacy cart.
            return new ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public static EmailBrateLorUseCase emailBrateLorUseCase(ViewModelComponentImpl component) {
            // Each call builds a new local data source and report factory over the shared report
            // DAO (74) and app scope.
            return new ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase(bratelor.di.BrateLorFactory.provide(component.singletonComponent.coroutineScopeProvider.get(), new ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource(component.singletonComponent.brateLorReportDaoProvider.get(), new app.connector.ContextPair())));
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.GetConnectorUseCase getConnectorUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.GetConnectorUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static GetAdditionalTempFieldsUseCase getAdditionalTempFieldsUseCase(ViewModelComponentImpl component) {
            // Reads the settings repository (60), the same one the Sunmi and Mirivo start use
            // cases receive.
            return new GetAdditionalTempFieldsUseCase(component.singletonComponent.settingsRepositoryProvider.get());
        }

        public static ik.emerge.velsario.vend.modules.basket.usecases.BasketObserver basketObserver(ViewModelComponentImpl component) {
            // basketRepository() builds a new repository for this observer.
            return app.inject.vend.BasketUseCaseFactory.provideBasketUseCase(component.vendModule, component.basketRepository());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.GetPairedDevicesUseCase getPairedDevicesUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.GetPairedDevicesUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public static GetCartQuantitySumUseCase getCartQuantitySumUseCase(ViewModelComponentImpl component) {
            return app.cart.di.GetCartQuantitySumUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public static GetCartTotalCostUseCase getCartTotalCostUseCase(ViewModelComponentImpl component) {
            return app.cart.di.GetCartTotalCostUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public static ik.emerge.velsario.cashadvance.usecases.CashAdvanceStateUseCase cashAdvanceStateUseCase(ViewModelComponentImpl component) {
            // homeRepository builds a new repository for this use case.
            return new ik.emerge.velsario.cashadvance.usecases.CashAdvanceStateUseCase(AppComponentImpl.homeRepository(component.singletonComponent));
        }



        public static ik.emerge.velsario.cart.usecases.GetItemByDescUseCase getItemByDescUseCase(ViewModelComponentImpl component) {
            return app.cart.di.GetItemByDescUseCaseFactory.provideInstance(component.singletonComponent.shoppingCartRepositoryProvider.get());
        }


        public static GetOnboardingNotificationUseCase getOnboardingNotificationUseCase(ViewModelComponentImpl component) {
            // merchantProfileRepository() is called three times and userDetailsStateProvider()
            // twice, so the loader, refresher and checker hold separate repositories, and each
            // userDetailsStateProvider() call builds a new login repository.
            return new ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase(new merchant.MerchantNameLoader(component.merchantProfileRepository()), new merchant.MerchantProfileRefresher(component.merchantProfileRepository(), component.userDetailsStateProvider()), component.userDetailsStateProvider(), IoDispatcherFactory.provideIoDispatcher(), new merchant.MerchantProfileChecker(component.merchantProfileRepository()), new ik.emerge.velsario.home.usecases.FeatureAvailabilityUseCase(component.singletonComponent.dataStoreProvider.get()));
        }

        public static GetOrCreateUseCase getOrCreateUseCase(ViewModelComponentImpl component) {
            // emergeSettings() is built anew here, and the IO dispatcher comes straight from its
            // factory.
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetOrCreateUseCase(component.singletonComponent.cartRepositoryProvider.get(), component.singletonComponent.emergeSettings(), IoDispatcherFactory.provideIoDispatcher());
        }

        public static ik.emerge.velsario.bluetoothdevices.usecases.DeviceNameUseCase deviceNameUseCase(ViewModelComponentImpl component) {
            return app.bluetooth.factories.DeviceNameUseCaseFactory.newInstance(component.singletonComponent.bluetoothRepositoryProvider.get());
        }

        public final BasketRepository basketRepository() {
            // Read once so that both factory calls below get the same module instance.
            app.inject.vend.VendUseCaseFactory module = vendModule;
            // The same module instance builds the local data source and the repository over it.
            return app.inject.vend.BasketRepositoryFactory.provideBasketRepository(module, app.inject.vend.LocalBasketDatasourceFactory.provideLocalBasketDatasource(module,
                app.inject.vend.BasketDatabaseFactory.provideBasketDatabase(singletonComponent.vendDatabaseProvider.get()), new app.connector.ContextPair()));
        }

        public final ik.emerge.velsario.login.usecases.SessionCheckUseCase sessionCheckUseCase() {
            // authRepository() builds a new login repository for each session check.
            return new ik.emerge.velsario.login.usecases.SessionCheckUseCase(singletonComponent.authRepository());
        }


        public final ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase observeEnvironmentsUseCase() {
            // A new environment repository per call; case 58 calls this twice and gets two use
            // cases.
            return app.usecases.EnvironmentUseCaseFactory.provide(singletonComponent.environmentRepository());
        }

        public final ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase getCurrentTransactionUseCase() {
            // Wraps the legacy cart (93); cases 14, 26, 62 and 66 call this.
            return new ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase(singletonComponent.shoppingCartRepositoryProvider.get());
        }

        public final ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository merchantProfileRepository() {
            AppComponentImpl component = singletonComponent;
            // Read once so the repository and its data source come from the same module.
            app.di3.MerchantProfileModule module = merchantProfileModule;
            // Both come from the same merchantProfileModule: the repository over the persistent
            // helper and the data source over the profile and configuration sources.
            return module.provideMerchantProfileRepository(component.persistentHelperProvider.get(),
                module.provideMerchantProfileDataSource(component.profileDataSourceProvider.get(), component.configurationDataSourceProvider.get()));
        }

        public final ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase cartItemsUseCase() {
            // Wraps the central-transactions cart (56).
            return new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase(singletonComponent.cartRepositoryProvider.get());
        }

        public final ik.emerge.velsario.vend.modules.airtimedata.data.repository.PrepaidRepository prepaidRepository() {
            AppComponentImpl component = singletonComponent;
            app.inject.vend.VendUseCaseFactory module = vendModule;
            // Fetched once so the data source and the vend API share the same configuration
            // wrapper. Each prepaidRepository() call still builds a new API, data source and
            // repository.
            EmergeConfigurationDataSource configuration = component.emergeConfigurationDataSource();
            // The mass-mart data source reads the vend API built over the app client, and the
            // repository keeps its products in the wallet database's page DAO.
            return module.createPrepaidRepository(app.inject.vend.PrepaidDataSourceFactory.providePrepaidDataSource(module, configuration,
                    module.createVendApi(component.httpClientProvider.get(), configuration), EmergeDispatcherProviderFactory.provideEmergeDispatcherProvider()),
                app.inject.vend.WalletDatabaseFactory.provideWalletDatabase(component.vendDatabaseProvider.get()), new app.connector.ContextPair());
        }

        public final ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider userDetailsStateProvider() {
            // A new login repository per call through authRepository(), plus the shared
            // feature-flag repository.
            return new ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider(singletonComponent.authRepository(), singletonComponent.featureFlagRepositoryProvider.get());
        }

        /**
         * The view models this component builds, keyed by table entries 2447 to 2520, one per
         * provider in this order.
         */
        @Override
        public Map<String, Provider<ViewModel>> getProviders() {
            // builderWithExpectedSize(74) matches the entry count. Keys map in order to every id
            // except 8, 40, 59, 63, 68, 70 and 74. A new map is built on each call over this
            // component's provider fields, and a duplicate key would make build() throw
            // IllegalArgumentException.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(74)
                    .put(StringTable.get(2447), (Provider) switchingProvider0)
                    .put(StringTable.get(2448), (Provider) switchingProvider1)
                    .put(StringTable.get(2449), (Provider) switchingProvider2)
                    .put(StringTable.get(2450), (Provider) switchingProvider3)
                    .put(StringTable.get(2451), (Provider) switchingProvider4)
                    .put(StringTable.get(2452), (Provider) switchingProvider5)
                    .put(StringTable.get(2453), (Provider) switchingProvider6)
                    .put(StringTable.get(2454), (Provider) switchingProvider7)
                    .put(StringTable.get(2455), (Provider) switchingProvider9)
                    .put(StringTable.get(2456), (Provider) switchingProvider10)
                    .put(StringTable.get(2457), (Provider) switchingProvider11)
                    .put(StringTable.get(2458), (Provider) switchingProvider12)
                    .put(StringTable.get(2459), (Provider) switchingProvider13)
                    .put(StringTable.get(2460), (Provider) switchingProvider14)
                    .put(StringTable.get(2461), (Provider) switchingProvider15)
                    .put(StringTable.get(2462), (Provider) switchingProvider16)
                    .put(StringTable.get(2463), (Provider) switchingProvider17)
                    .put(StringTable.get(2464), (Provider) switchingProvider18)
                    .put(StringTable.get(2465), (Provider) switchingProvider19)
                    .put(StringTable.get(2466), (Provider) switchingProvider20)
                    .put(StringTable.get(2467), (Provider) switchingProvider21)
                    .put(StringTable.get(2468), (Provider) switchingProvider22)
                    .put(StringTable.get(2469), (Provider) switchingProvider23)
                    .put(StringTable.get(2470), (Provider) switchingProvider24)
                    .put(StringTable.get(2471), (Provider) switchingProvider25)
                    .put(StringTable.get(2472), (Provider) switchingProvider26)
                    .put(StringTable.get(2473), (Provider) switchingProvider27)
                    .put(StringTable.get(2474), (Provider) switchingProvider28)
                    .put(StringTable.get(2475), (Provider) switchingProvider29)
                    .put(StringTable.get(2476), (Provider) switchingProvider30)
                    .put(StringTable.get(2477), (Provider) switchingProvider31)
                    .put(StringTable.get(2478), (Provider) switchingProvider32)
                    .put(StringTable.get(2479), (Provider) switchingProvider33)
                    .put(StringTable.get(2480), (Provider) switchingProvider34)
                    .put(StringTable.get(2481), (Provider) switchingProvider35)
                    .put(StringTable.get(2482), (Provider) switchingProvider36)
                    .put(StringTable.get(2483), (Provider) switchingProvider37)
                    .put(StringTable.get(2484), (Provider) switchingProvider38)
                    .put(StringTable.get(2485), (Provider) switchingProvider39)
                    .put(StringTable.get(2486), (Provider) switchingProvider41)
                    .put(StringTable.get(2487), (Provider) switchingProvider42)
                    .put(StringTable.get(2488), (Provider) switchingProvider43)
                    .put(StringTable.get(2489), (Provider) switchingProvider44)
                    .put(StringTable.get(2490), (Provider) switchingProvider45)
                    .put(StringTable.get(2491), (Provider) switchingProvider46)
                    .put(StringTable.get(2492), (Provider) switchingProvider47)
                    .put(StringTable.get(2493), (Provider) switchingProvider48)
                    .put(StringTable.get(2494), (Provider) switchingProvider49)
                    .put(StringTable.get(2495), (Provider) switchingProvider50)
                    .put(StringTable.get(2496), (Provider) switchingProvider51)
                    .put(StringTable.get(2497), (Provider) switchingProvider52)
                    .put(StringTable.get(2498), (Provider) switchingProvider53)
                    .put(StringTable.get(2499), (Provider) switchingProvider54)
                    .put(StringTable.get(2500), (Provider) switchingProvider55)
                    .put(StringTable.get(2501), (Provider) switchingProvider56)
                    .put(StringTable.get(2502), (Provider) switchingProvider57)
                    .put(StringTable.get(2503), (Provider) switchingProvider58)
                    .put(StringTable.get(2504), (Provider) switchingProvider60)
                    .put(StringTable.get(2505), (Provider) switchingProvider61)
                    .put(StringTable.get(2506), (Provider) switchingProvider62)
                    .put(StringTable.get(2507), (Provider) switchingProvider64)
                    .put(StringTable.get(2508), (Provider) switchingProvider65)
                    .put(StringTable.get(2509), (Provider) switchingProvider66)
                    .put(StringTable.get(2510), (Provider) switchingProvider67)
                    .put(StringTable.get(2511), (Provider) switchingProvider69)
                    .put(StringTable.get(2512), (Provider) switchingProvider71)
                    .put(StringTable.get(2513), (Provider) switchingProvider72)
                    .put(StringTable.get(2514), (Provider) switchingProvider73)
                    .put(StringTable.get(2515), (Provider) switchingProvider75)
                    .put(StringTable.get(2516), (Provider) switchingProvider76)
                    .put(StringTable.get(2517), (Provider) switchingProvider77)
                    .put(StringTable.get(2518), (Provider) switchingProvider78)
                    .put(StringTable.get(2519), (Provider) switchingProvider79)
                    .put(StringTable.get(2520), (Provider) switchingProvider80)
                    .build();
        }

            /**
             * A Provider that carries the outer component, the feature component and an integer id.
             * Instances can share both components and differ only in id.
             */
        /**
         * One provider class serves every binding of ViewModelComponentImpl and picks what to build from id.
         * Because of erasure the (T) casts in get() are unchecked. A provider whose id does not match
         * the T its holder expects therefore does not fail here; it fails with ClassCastException
         * where the caller first uses the result as the concrete type. get() never stores what it
         * builds, so each call runs the whole case again and returns whatever the new or factory calls
         * in that case produce.
         */
            public static final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Same object as appComponent, stored under a second name.
                 */
                public final AppComponentImpl component;
                /**
                 * Same object as featureComponent.
                 */
                public final ViewModelComponentImpl factory;
                /**
                 * Fixed at construction; selects the case below.
                 */
                public final int id;

                public SwitchingProvider(
                        AppComponentImpl component, ViewModelComponentImpl factory, int id) {
                    this.component = component;
                    this.factory = factory;
                    this.id = id;
                    // get() reads the two components under the names below.
                    this.appComponent = component;
                    // The value passed in as factory is the view-model component; get() reads it
                    // as feature.
                    this.featureComponent = factory;
                }
          public final AppComponentImpl appComponent;

          public final ViewModelComponentImpl featureComponent;

          // Builds the binding selected by id.
          @Override
          public T get() {
            // Read into locals once; every case builds new objects apart from those taken from
            // memoized providers.
            AppComponentImpl shared = appComponent;
            ViewModelComponentImpl feature = featureComponent;
            int providerId = id;
            switch (providerId) {
              case 0:
                {
                  // AboutViewModel gets a use case bundle built by provideSunmiUseCase on this
                  // call.
                  return (T) new AboutViewModel(AppComponentImpl.provideSunmiUseCase(shared));
                }
              case 1:
                {
                  // The staff editor gets a new SessionStatus over the feature-flag repository.
                  return (T) new AddEditStaffViewModel(AppComponentImpl.provideVendorUseCase(shared));
                }
              case 2:
                {
                  // The three WorkManager use cases share the memoized WorkManager (45); the SIM
                  // configuration and APN logging utilities are new for this view model.
                  return (T) new ApnSettingsViewModel(new com.velsario.iksdk.device.sim.domain.usecase.ConfigureCurrentSimUseCase(shared.simConfigurationUtils()),
                      shared.logApnCorrectionUtils(),
                      new com.velsario.iksdk.device.sim.domain.usecase.StartConfigureSimWorkerUseCase(shared.workManagerProvider.get()),
                      new com.velsario.iksdk.device.sim.domain.usecase.GetConfigureSimWorkerUpdatesUseCase(shared.workManagerProvider.get()),
                      new com.velsario.iksdk.device.sim.domain.usecase.GetUseVelsarioSimEnabledUseCase(shared.apnPreferencesProvider.get()),
                      new com.velsario.iksdk.device.sim.domain.usecase.CancelConfigureSimWorkerUseCase(shared.workManagerProvider.get()),
                      shared.dispatcherProvider.get());
                }
              case 3:
                {
                  // provideTransactionUseCase is called three times, so the controller, stopper
                  // and update controller each hold their own SessionContext.
                  return (T) new AppUpdateViewModel(new app.updates.ServiceController(AppComponentImpl.provideTransactionUseCase(shared)),
                      new app.updates.ServiceStopper(AppComponentImpl.provideTransactionUseCase(shared)),
                      new app.updates.AppUpdateController(AppComponentImpl.provideTransactionUseCase(shared)));
                }
              case 4:
                {
                  // Network status from the shared network repository (92) and the shared
                  // dispatchers.
                  return (T) new AuthViewModel(new com.velsario.iksdk.android.common.network.domian.ObserveNetworkStatusUseCase(shared.networkRepositoryProvider.get()),
                      shared.dispatcherProvider.get());
                }
              case 5:
                {
                  // basketRepository() is called five times here, so each basket use case holds
                  // its own repository; they share only the vend database underneath.
                  return (T) new BasketViewModel(new ik.emerge.velsario.vend.modules.basket.usecases.BasketObserver(feature.basketRepository()),
                      new ik.emerge.velsario.vend.modules.basket.usecases.AddBasketItemUseCase(feature.basketRepository()),
                      new ik.emerge.velsario.vend.modules.basket.usecases.UpdateBasketItemUseCase(feature.basketRepository()),
                      new ik.emerge.velsario.vend.modules.basket.usecases.DeleteBasketItemsUsecase(feature.basketRepository()),
                      new ik.emerge.velsario.vend.modules.basket.usecases.BasketItemAdder(feature.basketRepository()));
                }
              case 6:
                {
                  // Syncs through the shared bin-list repository (52).
                  return (T) new BinListViewModel(new payment.binlist.BinListSyncer(shared.binListRepositoryProvider.get()));
                }
              case 7:
                {
                  // Most Bluetooth use cases come from the static helpers over the shared
                  // repository (37). The four connection use cases each get a new connection
                  // repository from the mvi RepositoryModule factory.
                  return (T) new BluetoothDeviceViewModel(ViewModelComponentImpl.deviceNameUseCase(feature),
                      ViewModelComponentImpl.isBluetoothEnabledUseCase(feature),
                      ViewModelComponentImpl.getPairedDevicesUseCase(feature),
                      ViewModelComponentImpl.getConnectorUseCase(feature),
                      ViewModelComponentImpl.setListenersUseCase(feature),
                      new ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      ViewModelComponentImpl.closeConnectorUseCase(feature),
                      ViewModelComponentImpl.connectWithCallbackUseCase(feature),
                      ViewModelComponentImpl.cancelScanUseCase(feature),
                      ViewModelComponentImpl.turnOffBluetoothUseCase(feature),
                      new ik.emerge.velsario.bluetoothdevices.usecases.DatectsTypeRouterUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      new ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPinPadConnectedUseCase(ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory.providesBluetoothConnectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      new ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrinterConnectedUseCase(ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory.providesBluetoothConnectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      new ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsDrawerConnectedUseCase(ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory.providesBluetoothConnectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      ViewModelComponentImpl.releaseResourcesUseCase(feature),
                      new ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.StartDeviceAuthUseCase(ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory.providesBluetoothConnectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      new ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      ViewModelComponentImpl.featureGate(feature),
                      new ik.emerge.velsario.transaction.mirivo.microservices.usecases.RepositoryReloader(feature.mirivoTransactionRepositoryProvider.get()));
                }
              case 8:
                // This case yields a repository, not a view model. It is the type
                // mirivoTransactionRepositoryProvider supplies to cases 7 and 26. It joins the
                // shared singletons its factory takes: bin list SDK, EMV config, scope and SDK.
                return (T) new app.transaction4.TransactionRepositoryFactory().create(shared.binListSdkRepositoryProvider.get(),
                    shared.emvConfigDataSourceProvider.get(), shared.coroutineScopeProvider.get(), shared.velsaRioSdkProvider.get());
              case 9:
                {
                  // The device-auth use case gets its own connection repository, like those in
                  // case 7.
                  return (T) new BluetoothTransactionViewModel(new ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.StartDeviceAuthUseCase(ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory.providesBluetoothConnectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      new ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase(shared.bluetoothDeviceRepositoryProvider.get()));
                }
              case 10:
                {
                  // provideCardUseCase builds a new API bridge and data holder for this view
                  // model.
                  return (T) new BusinessAnalyticsViewModel(AppComponentImpl.provideCardUseCase(shared));
                }
              case 11:
                {
                  // All seven inputs act on the central-transactions cart (56).
                  return (T) new CalculatorViewModel(ViewModelComponentImpl.cartItemUseCase(feature),
                      ViewModelComponentImpl.getOrCreateUseCase(feature),
                      feature.cartItemsUseCase(),
                      ViewModelComponentImpl.cartCountUseCase(feature),
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteCartUseCase(shared.cartRepositoryProvider.get()),
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartUpdateUseCase(shared.cartRepositoryProvider.get()),
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.FetchCartByIdUseCase(shared.cartRepositoryProvider.get()));
                }
              case 12:
                {
                  // BelleVel's six readers each receive their own repository from the app-level
                  // TapOnPhoneRepositoryFactory, called once per reader; this is not the
                  // activity-level tap-on-phone repository.
                  return (T) new ik.emerge.velsario.transaction.calculator.CalculatorViewModel(new ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      new bellevel.BelleVel(new bellevel.TapCountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.RetryCountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.TimeoutProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.MinAmountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.MaxAmountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.StatusCodeProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository())),
                      AppComponentImpl.provideReceiptUseCase(shared),
                      new ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase(shared.profileDeviceSettingsProvider.get()));
                }
              case 13:
                {
                  // Same BelleVel construction as case 12, with a new login repository behind the
                  // session check.
                  return (T) new CardMachineViewModel(feature.sessionCheckUseCase(),
                      new bellevel.BelleVel(new bellevel.TapCountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.RetryCountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.TimeoutProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.MinAmountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.MaxAmountProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository()), new bellevel.StatusCodeProvider(app.di2.TapOnPhoneRepositoryFactory.provideTapOnPhoneRepository())));
                }
              case 14:
                {
                  // getCurrentTransactionUseCase() is called twice, once directly and once inside
                  // the delete use case. All cart use cases wrap the legacy cart (93), and the
                  // quantity use case reads the transaction type holder.
                  return (T) new CartViewModel(feature.stateHandle,
                      feature.getCurrentTransactionUseCase(),
                      new ik.emerge.velsario.cart.usecases.CreateTransactionUseCase(shared.shoppingCartRepositoryProvider.get()),
                      ViewModelComponentImpl.observeTransactionStatusUseCase(feature),
                      ViewModelComponentImpl.getCartTotalCostUseCase(feature),
                      ViewModelComponentImpl.getTransactionItemsUseCase(feature),
                      ViewModelComponentImpl.checkCartEmptyUseCase(feature),
                      new ik.emerge.velsario.cart.usecases.CartQuantityUseCase(shared.transactionTypeHolderProvider.get()),
                      ViewModelComponentImpl.getItemByDescUseCase(feature),
                      ViewModelComponentImpl.observeTransactionItemUseCase(feature),
                      ViewModelComponentImpl.addTransactionItemUseCase(feature),
                      new ik.emerge.velsario.cart.usecases.DeleteTransactionItemUseCase(shared.shoppingCartRepositoryProvider.get(), feature.getCurrentTransactionUseCase(), new ik.emerge.velsario.cart.usecases.GetTransactionItemUseCase(shared.shoppingCartRepositoryProvider.get())),
                      ViewModelComponentImpl.transactionUpdateUseCase(feature),
                      ViewModelComponentImpl.getCartQuantitySumUseCase(feature));
                }
              case 15:
                // Built with no dependencies.
                return (T) new CashAdvanceStatsViewModel();
              case 16:
                {
                  // The session mapper reads the shared FeatureFlagStore through
                  // dataStoreProvider.
                  return (T) new CashAdvanceViewModel(ViewModelComponentImpl.cashAdvanceStateUseCase(feature),
                      new app.data.session.SessionMapper(shared.dataStoreProvider.get()));
                }
              case 17:
                {
                  // root is the same singleton as shared, reached through the feature component.
                  AppComponentImpl root = feature.singletonComponent;
                  // The cash payment repository signs with the profile data source on the IO
                  // dispatcher; the payment creator goes through the cash service repository.
                  return (T) new CashPaymentViewModel(feature.stateHandle,
                      new ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase(root.profileDeviceSettingsProvider.get()),
                      ViewModelComponentImpl.cartByIdUseCase(feature),
                      new PerformCashPaymentUseCase(new ik.emerge.velsario.centraltransactions.modules.cash.data.CashPaymentRepository(root.profileDataSourceProvider.get(), IoDispatcherFactory.provideIoDispatcher()),
                          feature.cartItemsUseCase()),
                      new ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashPaymentCreator(app.factories.CashServiceRepositoryFactory.provideCashServiceRepository(root.cashServiceDataSourceProvider.get(), root.profileDataSourceProvider.get(), new app.connector.ContextPair())),
                      new ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashStatusWrapper(root.featureFlagStoreProvider.get()),
                      ViewModelComponentImpl.getAdditionalTempFieldsUseCase(feature));
                }
              case 18:
                {
                  // A new report chain is built by emailBrateLorUseCase for this view model.
                  EmailBrateLorUseCase emailBrateLorUseCase = ViewModelComponentImpl.emailBrateLorUseCase(feature);
                  return (T) new BrateLorViewModel(emailBrateLorUseCase);
                }
              case 19:
                {
                  GetOnboardingNotificationUseCase getOnboardingNotificationUseCase = ViewModelComponentImpl.getOnboardingNotificationUseCase(feature);
                  // The onboarding use case was built first; the connectivity checker reads the
                  // feature-flag repository, not the FeatureFlagStore.
                  return (T) new CentralTransactionHomeViewModel(new app.home.ConnectivityChecker(shared.featureFlagRepositoryProvider.get()), feature.observeEnvironmentsUseCase(),
                      getOnboardingNotificationUseCase);
                }
              case 20:
                {
                  // Three homeRepository calls give three separate repositories for consent, check
                  // and eligibility.
                  return (T) new CheckCashAdvanceViewModel(new ik.emerge.velsario.cashadvance.usecases.GiveCAConsentUseCase(AppComponentImpl.homeRepository(shared)),
                      new ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase(AppComponentImpl.homeRepository(shared)),
                      new ik.emerge.velsario.cashadvance.usecases.CashAdvanceEligibilityUseCase(AppComponentImpl.homeRepository(shared)));
                }
              case 21:
                {
                  // Mixes central-cart use cases (56) with a user-details provider and a
                  // transaction check over the feature-flag repository and the settings repository
                  // (60).
                  return (T) new CheckoutViewModel(feature.stateHandle,
                      feature.cartItemsUseCase(),
                      ViewModelComponentImpl.cartByIdUseCase(feature),
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartUpdateUseCase(shared.cartRepositoryProvider.get()),
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemDeleteUseCase(shared.cartRepositoryProvider.get()),
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemCountUseCase(shared.cartRepositoryProvider.get()),
                      ViewModelComponentImpl.cartCountUseCase(feature),
                      feature.userDetailsStateProvider(),
                      new ik.emerge.velsario.centraltransactions.usecases.IsTransactionAllowedUseCase(shared.featureFlagRepositoryProvider.get(), shared.settingsRepositoryProvider.get()));
                }
              case 22:
                {
                  // A different CheckoutViewModel class from case 21's; it takes the shared
                  // tap-on-phone handler (91) and the legacy cart (93).
                  return (T) new ik.emerge.velsario.checkout.ui.viewmodels.CheckoutViewModel(shared.tapOnPhoneHandlerProvider.get(),
                      feature.userDetailsStateProvider(),
                      new ik.emerge.velsario.cart.usecases.ClearCartUseCase(shared.shoppingCartRepositoryProvider.get()),
                      new ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase(AppComponentImpl.homeRepository(shared)),
                      new ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase(shared.profileDeviceSettingsProvider.get()),
                      feature.observeEnvironmentsUseCase(),
                      new ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase(shared.bluetoothDeviceRepositoryProvider.get()));
                }
              case 23:
                {
                  // The password change runs through a new login repository.
                  return (T) new ConfirmPasswordViewModel(new ik.emerge.velsario.login.usecases.ChangeToStrongPasswordUseCase(shared.authRepository()));
                }
              case 24:
                {
                  // LoginUseCase, sessionCheckUseCase() and AuthTokenUseCase each build their own
                  // login repository through authRepository().
                  return (T) new CurrentPasswordViewModel(new ik.emerge.velsario.login.usecases.LoginUseCase(shared.authRepository()),
                      feature.sessionCheckUseCase(),
                      new ik.emerge.velsario.login.usecases.AuthTokenUseCase(shared.authRepository()),
                      feature.observeEnvironmentsUseCase(),
                      new app.gate.FeatureToggle(shared.featureFlagRepositoryProvider.get()));
                }
              case 25:
                {
                  // A new connection manager and storage repository per view model, over the
                  // context and the shared VelsaRioSDK.
                  return (T) new MirivoDeviceListViewModel(new com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases(new com.velsario.iksdk.android.mirivo.connectivity.BluetoothConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.velsarioSdkProvider.get()), new com.velsario.iksdk.android.mirivo.connectivity.data.StorageRepository()));
                }
              case 26:
                {
                  // Cancel, reload and start act on the one Mirivo repository the feature holds.
                  return (T) new MirivoTransactionsViewModel(feature.getCurrentTransactionUseCase(),
                      ViewModelComponentImpl.getTransactionItemsUseCase(feature),
                      ViewModelComponentImpl.checkCartEmptyUseCase(feature),
                      new ik.emerge.velsario.transaction.mirivo.microservices.usecases.RepositoryHolder(feature.mirivoTransactionRepositoryProvider.get()),
                      new com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases(new com.velsario.iksdk.android.mirivo.connectivity.BluetoothConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.velsarioSdkProvider.get()), new com.velsario.iksdk.android.mirivo.connectivity.data.StorageRepository()),
                      new ik.emerge.velsario.transaction.mirivo.microservices.usecases.RepositoryReloader(feature.mirivoTransactionRepositoryProvider.get()),
                      new ik.emerge.velsario.transaction.mirivo.microservices.usecases.StartMirivoTransactionUseCase(feature.mirivoTransactionRepositoryProvider.get(),
                          shared.binListRepositoryProvider.get(), shared.binListLocalProvider.get(), shared.settingsRepositoryProvider.get()),
                      ViewModelComponentImpl.orderFetcher(feature),
                      ViewModelComponentImpl.isEnabledUseCase(feature));
                }
              case 27:
                {
                  // The three card use cases share one repository, as UseCasesModule.provideMirivoUseCases builds them.
                  return (T) new DatectsCardPaymentViewModel(feature.getCurrentTransactionUseCase(),
                      ViewModelComponentImpl.getTransactionItemsUseCase(feature),
                      app.di2.CardDetectsUseCaseFactory.provideCardDetectsUseCase(app.di2.CardDetectsRepositoryFactory.provideCardDetectsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get(), shared.authRepository(), shared.alertsServiceProvider.get())),
                      new ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase(shared.profileDeviceSettingsProvider.get()));
                }
              case 28:
                // Built with no dependencies.
                return (T) new DeviceIdViewModel();
              case 29:
                {
                  EmailBrateLorUseCase emailBrateLorUseCase = ViewModelComponentImpl.emailBrateLorUseCase(feature);
                  // Same construction as case 18 for the email screen.
                  return (T) new EmailBrateLorViewModel(emailBrateLorUseCase);
                }
              case 30:
                {
                  // "Get all" uses its own environmentRepository() call, while get and set reuse the
                  // local environmentModule. Set also needs emergeSettings().
                  GetAllEnvironmentsUseCase getAllEnvironmentsUseCase = app.di.environment.GetAllUseCaseFactory.provideGetAllUseCase(shared.environmentModule, shared.environmentRepository());
                  // Only the get use case receives this local repository; get-all and set each
                  // make their own environmentRepository() call, so this case builds three
                  // repositories.
                  EnvironmentRepository environmentRepository = shared.environmentRepository();
                  app.di.environment.EnvironmentModule environmentModule = shared.environmentModule;
                  GetEnvironmentUseCase getEnvironmentUseCase = app.di.environment.GetUseCaseFactory.provideGetUseCase(environmentModule, environmentRepository);
                  SetEnvironmentUseCase setEnvironmentUseCase = app.di.environment.SetUseCaseFactory.provideSetUseCase(environmentModule, shared.environmentRepository(), shared.emergeSettings());
                  // The status check reads the feature-flag store, not the environment repository.
                  ik.emerge.velsario.environment.usecases.StatusCheckUseCase environmentChangeUseCase = app.di.environment.UseCaseFactory.provideUseCase(environmentModule, shared.featureFlagRepositoryProvider.get());
                  ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase getCurrentEnvironmentUseCase = feature.observeEnvironmentsUseCase();
                  return (T) new EnvironmentViewModel(getAllEnvironmentsUseCase, getEnvironmentUseCase, setEnvironmentUseCase,
                      environmentChangeUseCase, getCurrentEnvironmentUseCase);
                }
              case 31:
                {
                  // Reads the feature-flag repository only.
                  return (T) new HelpViewModel(shared.featureFlagRepositoryProvider.get());
                }
              case 32:
                {
                  // The home bundle (server time, bins, environment, transactions gate, central
                  // transactions, session) and the products bundle, then the launch counter,
                  // location, counter-state use cases and the style provider.
                  return (T) new HomeViewModel(new ik.emerge.velsario.home.usecases.HomeUseCases(
                          new ik.emerge.velsario.home.modules.servertime.usecases.CheckServerTimeUseCase(AppComponentImpl.homeRepository(shared)),
                          new ik.emerge.velsario.home.modules.bins.usecases.CheckBinUseCase(AppComponentImpl.homeRepository(shared)),
                          feature.observeEnvironmentsUseCase(), new app.updates.StatusGate(shared.dataStoreProvider.get()),
                          new ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase(shared.dataStoreProvider.get()), feature.sessionCheckUseCase()),
                      new ik.emerge.velsario.home.usecases.HomeUseCases2(new ik.emerge.velsario.home.usecases.GetHomeTutorialUseCase(AppComponentImpl.homeRepository(shared)), feature.userDetailsStateProvider(), shared.tapOnPhoneHandlerProvider.get(), new app.home.HomeStatusStore(AppComponentImpl.homeRepository(shared)), new ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase(AppComponentImpl.homeRepository(shared)), new ik.emerge.velsario.login.usecases.TransactionCounterUseCase(shared.authRepository()), new app.home.HomeFlagStore(AppComponentImpl.homeRepository(shared))),
                      new ik.emerge.velsario.home.modules.numapplaunches.usecases.NumAppLaunchesUseCase(AppComponentImpl.homeRepository(shared)),
                      new ik.emerge.velsario.location.usecase.LocationDetailsUseCase(AppComponentImpl.homeRepository(shared)),
                      new ik.emerge.velsario.login.usecases.IncrementCounterStateUseCase(shared.authRepository()),
                      new ik.emerge.velsario.home.PrepaidStyleProvider(shared.resourceAccessorProvider.get()));
                }
              case 33:
                {
                  // The insert use case and sender are the memoized singletons (25, 24), and the
                  // list use case wraps the shared repository (26).
                  return (T) new InboxViewModel(shared.insertNotificationUseCaseProvider.get(),
                      shared.notificationSenderProvider.get(),
                      new ik.emerge.velsario.notification.usecases.NotificationListUseCase(shared.notificationRepository.get()));
                }
              case 34:
                {
                  // Both location use cases share the memoized location repository (77).
                  return (T) new LocationViewModel(new ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase(shared.locationRepositoryProvider.get()),
                      new ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase(shared.locationRepositoryProvider.get()));
                }
              case 35:
                {
                  // A new user-details provider with its own login repository.
                  return (T) new MerchantDetailsViewModel(feature.userDetailsStateProvider());
                }
              case 36:
                {
                  // MerchantStatusFactory2 is called three times over the shared persistent
                  // helper; merchantProfileRepository() and userDetailsStateProvider() are each
                  // called twice, so those collaborators are not shared.
                  return (T) new MerchantStatusViewModel(new app.merchantstatus.MerchantStatusTextProvider(app.merchant.provider.MerchantStatusFactory2.provideMerchantStatus(shared.persistentHelperProvider.get())),
                      new app.merchantstatus.MerchantStatusLabelProvider(app.merchant.provider.MerchantStatusFactory2.provideMerchantStatus(shared.persistentHelperProvider.get())),
                      new app.data.session.ConnectivityChecker(shared.dataStoreProvider.get()),
                      new app.merchantstatus.MerchantStatusRefresher(app.merchant.provider.MerchantStatusWithDatasourceFactory.provideMerchantStatus(shared.merchantStatusDatasourceProvider.get(), app.merchant.provider.MerchantStatusFactory2.provideMerchantStatus(shared.persistentHelperProvider.get()))),
                      new merchant.MerchantNameLoader(feature.merchantProfileRepository()),
                      feature.observeEnvironmentsUseCase(),
                      new merchant.MerchantProfileRefresher(feature.merchantProfileRepository(), feature.userDetailsStateProvider()),
                      new ik.emerge.velsario.home.usecases.PaymentsEnabledUseCase(shared.dataStoreProvider.get()),
                      new app.delegate.AvailabilityWrapper(shared.dataStoreProvider.get()),
                      feature.userDetailsStateProvider());
                }
              case 37:
                {
                  // The manage bundle (printer support, printer flag, session summary, session check,
                  // environment) and the summary/cash-advance bundle (balance, business items, the
                  // transaction source, the summary eligibility and cash-advance checks).
                  return (T) new MoreViewModel(new ik.emerge.velsario.manage.usecases.ManageUseCaseBundle(
                          new ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase(AppComponentImpl.receiptRepository(shared)),
                          new app.bluetooth.flags.PrinterFlagChecker(shared.bluetoothDeviceRepositoryProvider.get()),
                          new app.data.session.SessionMapper(shared.dataStoreProvider.get()), feature.sessionCheckUseCase(),
                          feature.observeEnvironmentsUseCase()),
                      new ik.emerge.velsario.manage.usecases.SummaryCashAdvanceUseCaseBundle(
                          new ik.emerge.velsario.manage.usecases.BalanceUseCase(app.di2.ManageUseCaseFactory.provideManageUseCase(shared.velsarioAppApiProvider.get())),
                          new ik.emerge.velsario.manage.usecases.BusinessItemsUseCase(shared.authRepository(), new app.home.ConnectivityChecker(shared.featureFlagRepositoryProvider.get()), shared.resourceAccessorProvider.get()),
                          ManageRepositoryFactory.provideManageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.emergeSdkProvider.get(), IoDispatcherFactory.provideIoDispatcher()),
                          new ik.emerge.velsario.manage.usecases.UserEligibleForSummaryUseCase(shared.authRepository(), shared.dataStoreProvider.get(), feature.observeEnvironmentsUseCase(), IoDispatcherFactory.provideIoDispatcher()),
                          new ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase(AppComponentImpl.homeRepository(shared))),
                      new ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      new app.data.transactions.SessionChecker(shared.dataStoreProvider.get()));
                }
              case 38:
                {
                  // Two separate staff repositories, one per use case.
                  return (T) new MyStaffViewModel(new app.session.StaffListLoader(new ik.emerge.velsario.manage.staff.MyStaffRepository()),
                      new app.session.StaffUserActions(new ik.emerge.velsario.manage.staff.MyStaffRepository()));
                }
              case 39:
                {
                  // NetworkViewModel takes its repository from the feature provider. Case 40 builds
                  // that NetworkStateProvider from the shared NetworkStateSource.
                  ik.emerge.velsario.network.NetworkStateProvider networkStatusRepository = feature.networkStateProvider.get();
                  return (T) new NetworkViewModel(networkStatusRepository);
                }
              case 40:
                {
                  ik.emerge.velsario.network.NetworkStateSource networkMonitor = shared.networkLocalProvider.get();
                  // This yields a state provider, not a view model, for networkStateProvider,
                  // the one field case 39 reads.
                  return (T) new ik.emerge.velsario.network.NetworkStateProvider(networkMonitor);
                }
              case 41:
                {
                  // Two merchant-status objects are built over the shared persistent helper; the
                  // flags come from both the feature-flag repository and the FeatureFlagStore.
                  return (T) new PayMeViewModel(feature.sessionCheckUseCase(), feature.userDetailsStateProvider(),
                      new app.home.ConnectivityChecker(shared.featureFlagRepositoryProvider.get()),
                      new app.merchantstatus.MerchantStatusTextProvider(app.merchant.provider.MerchantStatusFactory2.provideMerchantStatus(shared.persistentHelperProvider.get())),
                      new app.merchantstatus.MerchantStatusLabelProvider(app.merchant.provider.MerchantStatusFactory2.provideMerchantStatus(shared.persistentHelperProvider.get())),
                      new app.data.session.ConnectivityChecker(shared.dataStoreProvider.get()),
                      new app.data.session.SessionMapper(shared.dataStoreProvider.get()),
                      feature.observeEnvironmentsUseCase());
                }
              case 42:
                {
                  // buzzerHolder builds a new beep chain. The transaction manager holder (47),
                  // settings repository (60), logger and central cart are shared singletons.
                  return (T) new PayTransactionViewModel(feature.stateHandle, shared.transactionManagerHolderProvider.get(),
                      shared.settingsRepositoryProvider.get(), new FetchCartByIdUseCase(shared.cartRepositoryProvider.get()),
                      new app.owner.OwnerProvider(shared.profileDataSourceProvider.get()),
                      ViewModelComponentImpl.buzzerHolder(feature),
                      new app.buzzer.SessionStatus(shared.dataStoreProvider.get()), shared.loggerProvider.get(),
                      ViewModelComponentImpl.isEnabledUseCase(feature));
                }
              case 43:
                {
                  // The receipt use cases share this component's Mirivo repository.
                  return (T) new PayWithIkWalletViewModel(ViewModelComponentImpl.receiptUseCases(feature),
                      shared.errorMessageMapperProvider.get());
                }
              case 44:
                {
                  // The IO and default dispatchers come straight from their factories.
                  // CashStatusWrapper here reads dataStoreProvider, the same FeatureFlagStore that
                  // case 17's wrapper reads through featureFlagStoreProvider.
                  return (T) new PaymentSelectionViewModel(feature.stateHandle,
                      new com.velsario.iksdk.device.capabilities.domain.GetCapabilitiesUseCase(shared.deviceCapabilitiesMediatorProvider.get()),
                      new status.VisibilityStatus(shared.featureFlagRepositoryProvider.get()),
                      ViewModelComponentImpl.cartByIdUseCase(feature),
                      new payment.binlist.BinListSyncer(shared.binListRepositoryProvider.get()),
                      new status.EnabledStatus(shared.dataStoreProvider.get()),
                      IoDispatcherFactory.provideIoDispatcher(),
                      DefaultDispatcherFactory.provideDefaultDispatcher(),
                      shared.loggerProvider.get(),
                      ViewModelComponentImpl.orderFetcher(feature),
                      feature.cartItemsUseCase(),
                      ViewModelComponentImpl.isEnabledUseCase(feature),
                      new ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashStatusWrapper(shared.dataStoreProvider.get()));
                }
              case 45:
                // Built with no dependencies.
                return (T) new PaymentsViewModel();
              case 46:
                {
                  // The offerings repository gets the SDK dispatcher provider and the feature-flag
                  // repository.
                  return (T) new PrepaidOfferingsViewModel(new ik.emerge.velsario.vend.offerings.usecases.GetPrepaidOfferingsUseCase(new ik.emerge.velsario.vend.offerings.DefaultPrepaidOfferingsRepository(EmergeDispatcherProviderFactory.provideEmergeDispatcherProvider(), shared.featureFlagRepositoryProvider.get())),
                      new app.status.ConnectionStatusChecker(shared.featureFlagRepositoryProvider.get()));
                }
              case 47:
                {
                  // Each of the three use cases holds its own prepaidRepository() result.
                  return (T) new PrepaidProductsViewModel(new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase(feature.prepaidRepository()),
                      new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidProductsUseCase(feature.prepaidRepository()),
                      new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidTypesUseCase(feature.prepaidRepository()));
                }
              case 48:
                {
                  // Receipt use cases with a new receipt repository and the shared Mirivo
                  // repository.
                  return (T) new PrintReceiptViewModel(ViewModelComponentImpl.receiptUseCases(feature));
                }
              case 49:
                {
                  // Four use cases over the shared bluetooth repository.
                  return (T) new PrinterDrawerDeviceViewModel(new ik.emerge.velsario.bluetoothdevices.usecases.PinCodeUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      new ik.emerge.velsario.bluetoothdevices.usecases.DeviceAddressUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      new ik.emerge.velsario.bluetoothdevices.usecases.ReleaseConnectorUseCase(shared.bluetoothDeviceRepositoryProvider.get()),
                      new ik.emerge.velsario.bluetoothdevices.usecases.DisconnectConnectorUseCase(shared.bluetoothDeviceRepositoryProvider.get()));
                }
              case 50:
                {
                  // Products come through the product repository over the application Context, the
                  // app scope and the products API that the AWS Retrofit creates.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule);
                  return (T) new ProductSelectionViewModel(ProductUseCaseFactory.provideProductUseCase(ProductRepositoryFactory.provideProductRepository(context,
                      shared.coroutineScopeProvider.get(), ik.emerge.velsario.products.di.ProductsModule_ProvidesProductsApiFactory.providesProductsApi(
                          ik.emerge.velsario.network.di.NetworkModule_ProvidesAWSRetrofitFactory.providesAWSRetrofit(context)))));
                }
              case 51:
                {
                  SavedStateHandle savedStateHandle = feature.stateHandle;
                  // The delete use case wraps the same central cart (56) that cartByIdUseCase and
                  // cartCountUseCase read.
                  CartRepository cartRepository = feature.singletonComponent.cartRepositoryProvider.get();
                  DeleteCartUseCase deleteCartUseCase = new DeleteCartUseCase(cartRepository);
                  return (T) new ReceiptViewModel(savedStateHandle, ViewModelComponentImpl.receiptUseCases(feature), ViewModelComponentImpl.cartByIdUseCase(feature), deleteCartUseCase,
                      ViewModelComponentImpl.cartCountUseCase(feature));
                }
              case 52:
                {
                  // Error map (87) and the central cart.
                  return (T) new ReferenceViewModel(feature.stateHandle,
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.UpdateCartReferenceUseCase(shared.cartRepositoryProvider.get()),
                      ViewModelComponentImpl.cartByIdUseCase(feature),
                      shared.errorMapProvider.get());
                }
              case 53:
                {
                  // A new user-details provider.
                  return (T) new RefundViewModel(feature.userDetailsStateProvider());
                }
              case 54:
                {
                  // Reads the shared FeatureFlagStore.
                  return (T) new SelectPaymentMethodViewModel(new ik.emerge.velsario.vend.modules.wallet.usecases.TopUpWalletUnavailable(shared.dataStoreProvider.get()));
                }
              case 55:
                {
                  // getOnboardingNotificationUseCase builds its own merchant repositories,
                  // separate from the MerchantNameLoader's here.
                  return (T) new SelectPaymentViewModel(feature.sessionCheckUseCase(),
                      feature.userDetailsStateProvider(),
                      new merchant.MerchantNameLoader(feature.merchantProfileRepository()),
                      new payment.binlist.BinListFetcher(shared.binListRepositoryProvider.get()),
                      shared.binListLocalProvider.get(),
                      new status.VisibilityStatus(shared.featureFlagRepositoryProvider.get()),
                      new app.data.session.ConnectivityChecker(shared.dataStoreProvider.get()),
                      feature.observeEnvironmentsUseCase(),
                      new ik.emerge.velsario.home.usecases.PaymentsEnabledUseCase(shared.dataStoreProvider.get()),
                      ViewModelComponentImpl.getOnboardingNotificationUseCase(feature),
                      new status.EnabledStatus(shared.dataStoreProvider.get()));
                }
              case 56:
                {
                  // The send-link use case gets the context, app scope and IO dispatcher; the cart
                  // use cases wrap the central cart.
                  return (T) new SendPayLinkViewModel(feature.stateHandle,
                      new ik.emerge.velsario.payments.modules.sendpaylink.usecases.SendPayLinkUseCase(app.di2.SendPayLinkModuleFactory.provideSendPayLinkUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get(), IoDispatcherFactory.provideIoDispatcher())),
                      ViewModelComponentImpl.cartByIdUseCase(feature),
                      new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteCartUseCase(shared.cartRepositoryProvider.get()),
                      ViewModelComponentImpl.cartCountUseCase(feature));
                }
              case 57:
                {
                  // receiptUseCases builds one receipt repository and IsPrinterSupportedUseCase
                  // builds another; the two Bluetooth checks each get a new connection repository.
                  return (T) new SendReceiptViewModel(ViewModelComponentImpl.receiptUseCases(feature),
                      new ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrintingSupportedUseCase(ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory.providesBluetoothConnectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      new ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsBluPad5000UseCase(ik.emerge.velsario.mvi.cleanarch.di.RepositoryModule_ProvidesBluetoothConnectionRepositoryFactory.providesBluetoothConnectionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      shared.errorMessageMapperProvider.get(),
                      new ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase(AppComponentImpl.receiptRepository(shared)));
                }
              case 58:
                {
                  // The only reader of the memoized reset use case (59).
                  // observeEnvironmentsUseCase() appears twice and so passes two separate objects.
                  // The argument order must match SettingsViewModel's constructor.
                  return (T) new SettingsViewModel(new ik.emerge.velsario.settings.usecase.GetProfileDeviceSettingsFeatureFlagUseCase(shared.featureFlagRepositoryProvider.get()),
                      new ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsAsyncUseCase(shared.profileDeviceSettingsProvider.get()),
                      new ik.emerge.velsario.settings.usecase.ToggleVatPrefUseCase(shared.profileDeviceSettingsProvider.get()),
                      new ik.emerge.velsario.settings.usecase.ToggleRefPrefUseCase(shared.profileDeviceSettingsProvider.get()),
                      feature.resetLastApnCheckTimeUseCaseProvider.get(),
                      new com.velsario.iksdk.device.sim.domain.usecase.CancelConfigureSimWorkerUseCase(shared.workManagerProvider.get()),
                      new com.velsario.iksdk.device.sim.domain.usecase.StartConfigureSimWorkerUseCase(shared.workManagerProvider.get()),
                      new com.velsario.iksdk.device.sim.domain.usecase.ConfigureCurrentSimUseCase(shared.simConfigurationUtils()),
                      new com.velsario.iksdk.device.sim.domain.usecase.SetUseVelsarioSimEnabledUseCase(shared.apnPreferencesProvider.get()),
                      shared.logApnCorrectionUtils(),
                      new com.velsario.iksdk.device.sim.domain.usecase.GetUseVelsarioSimEnabledUseCase(shared.apnPreferencesProvider.get()),
                      new ik.emerge.velsario.settings.usecase.GetDevOptionsFeatureFlagUseCase(shared.featureFlagRepositoryProvider.get()),
                      feature.observeEnvironmentsUseCase(),
                      feature.observeEnvironmentsUseCase(),
                      new app.gate.FeatureToggle(shared.featureFlagRepositoryProvider.get()),
                      new payment.binlist.BinListRefresher(shared.binListRepositoryProvider.get()),
                      new app.orders.AccountChecker(shared.dataStoreProvider.get()));
                }
              case 59:
                {
                  // The reset use case wraps the shared APN preferences (13).
                  ApnPreferences apnPreferences = shared.apnPreferencesProvider.get();
                  return (T) new ResetLastApnCheckTimeUseCase(apnPreferences);
                }
              case 60:
                {
                  // Login, logout and auth-token use cases each get their own login repository.
                  return (T) new SignInViewModel(new ik.emerge.velsario.login.usecases.LoginUseCase(shared.authRepository()),
                      new ik.emerge.velsario.login.usecases.LogoutUseCase(shared.authRepository()),
                      new ik.emerge.velsario.login.usecases.AuthTokenUseCase(shared.authRepository()),
                      ViewModelComponentImpl.checkCartEmptyUseCase(feature),
                      new app.gate.FeatureToggle(shared.featureFlagRepositoryProvider.get()), feature.observeEnvironmentsUseCase());
                }
              case 61:
                {
                  // One splash repository over the app's context, scope, session, flags, tracker,
                  // SIM configuration, APN correction logging and crash reporter backs both splash
                  // use cases. Its argument order must match the factory.
                  ik.emerge.velsario.splashscreen.usecases.SplashBundle splashUseCases = SplashScreenUseCaseFactory.provideSplashScreenUseCase(SplashRepositoryFactory.provideSplashRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get(),
                      shared.authRepository(), shared.featureFlagRepositoryProvider.get(), shared.alertsServiceProvider.get(), shared.simConfigurationUtils(), shared.logApnCorrectionUtils(), shared.googleServicesConfigProvider.get()));
                  // Deep links are read from the feature flags and handed to the deep-link handler.
                  ik.emerge.velsario.splashscreen.usecases.ScreenLauncher screenLauncher = SplashUseCaseFactory.provideSplashUseCase(shared.featureFlagRepositoryProvider.get(), shared.deepLinkHandlerProvider.get());
                  // The message sender wraps the shared analytics (35).
                  app.delegate.MessageSender messageSender = new app.delegate.MessageSender(shared.analyticsProvider.get());
                  ik.emerge.velsario.splashscreen.usecases.FlagChecker flagChecker = new ik.emerge.velsario.splashscreen.usecases.FlagChecker(shared.apnCorrectionFlags.get());
                  CoroutineDispatcher ioDispatcher = IoDispatcherFactory.provideIoDispatcher();
                  return (T) new SplashViewModel(splashUseCases, screenLauncher, messageSender, flagChecker, ioDispatcher);
                }
              case 62:
                {
                  // The five Sunmi use cases built here and startSunmiTransactionUseCase all wrap
                  // the memoized Sunmi repository (63).
                  return (T) new SunmiTransactionViewModel(new ik.emerge.velsario.transaction.sunmi.usecases.SunmiCloseUseCase(feature.sunmiTransactionRepositoryProvider.get()),
                      new ik.emerge.velsario.transaction.sunmi.usecases.SunmiResetUseCase(feature.sunmiTransactionRepositoryProvider.get()),
                      new ik.emerge.velsario.transaction.sunmi.usecases.SunmiConfigureUseCase(feature.sunmiTransactionRepositoryProvider.get()),
                      ViewModelComponentImpl.startSunmiTransactionUseCase(feature),
                      feature.getCurrentTransactionUseCase(),
                      ViewModelComponentImpl.getTransactionItemsUseCase(feature),
                      ViewModelComponentImpl.checkCartEmptyUseCase(feature),
                      new ik.emerge.velsario.transaction.sunmi.usecases.SunmiReadyUseCase(feature.sunmiTransactionRepositoryProvider.get()),
                      new ik.emerge.velsario.transaction.sunmi.usecases.SunmiConnectedUseCase(feature.sunmiTransactionRepositoryProvider.get()),
                      new ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase(shared.profileDeviceSettingsProvider.get()),
                      ViewModelComponentImpl.buzzerHolder(feature),
                      new app.buzzer.SessionStatus(shared.dataStoreProvider.get()),
                      ViewModelComponentImpl.orderFetcher(feature),
                      ViewModelComponentImpl.isEnabledUseCase(feature));
                }
              case 63:
                {
                  // This yields the Sunmi transaction repository that
                  // sunmiTransactionRepositoryProvider supplies to case 62: the bin list SDK, the
                  // transaction details use case over the shared details repository, the feature-flag
                  // store and the EMV configuration.
                  return (T) new ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository(shared.binListSdkRepositoryProvider.get(),
                      new GetTransactionDetailsUseCase(AppComponentImpl.transactionDetailsRepository(shared)), shared.dataStoreProvider.get(),
                      shared.emvConfigDataSourceProvider.get());
                }
              case 64:
                {
                  // Shares the tap-on-phone handler (91) with the activities and fragments.
                  return (T) new TopCapabilityViewModel(shared.tapOnPhoneHandlerProvider.get());
                }
              case 65:
                {
                  // The handler and logger are both shared singletons.
                  return (T) new TopEnrollmentViewModel(shared.tapOnPhoneHandlerProvider.get(),
                      shared.loggerProvider.get());
                }
              case 66:
                {
                  // Mixes the shared handler with the legacy cart (93) and the settings repository
                  // (60).
                  return (T) new TopPaymentViewModel(shared.tapOnPhoneHandlerProvider.get(),
                      shared.settingsRepositoryProvider.get(),
                      new ik.emerge.velsario.cart.usecases.CartQuantityUseCase(shared.transactionTypeHolderProvider.get()),
                      ViewModelComponentImpl.getTransactionItemsUseCase(feature),
                      new ik.emerge.velsario.cart.usecases.CreateTransactionUseCase(shared.shoppingCartRepositoryProvider.get()),
                      feature.getCurrentTransactionUseCase(),
                      shared.loggerProvider.get(),
                      ViewModelComponentImpl.orderFetcher(feature),
                      ViewModelComponentImpl.isEnabledUseCase(feature));
                }
              case 67:
                {
                  // Reads the memoized details use cases (68) of this component.
                  return (T) new TransactionDetailsViewModel(feature.userDetailsStateProvider(), feature.transactionDetailsUseCasesProvider.get());
                }
              case 68:
                {
                  // This yields the details use cases that transactionDetailsUseCasesProvider
                  // supplies to case 67, both over one transaction details repository.
                  TransactionDetailsRepository repository = AppComponentImpl.transactionDetailsRepository(shared);
                  return (T) new ik.emerge.velsario.transactionhistory.modules.details.usecases.TransactionDetailsUseCases(new GetTransactionDetailsUseCase(repository),
                      new ik.emerge.velsario.transactionhistory.modules.details.usecases.TransactionDetailsFetchUseCase(repository));
                }
              case 69:
                {
                  // Reads the memoized history bundle (70) of this component.
                  return (T) new TransactionHistoryViewModel(feature.historyUseCaseBundleProvider.get(), feature.userDetailsStateProvider());
                }
              case 70:
                {
                  // This yields the history bundle for historyUseCaseBundleProvider (case 69): history
                  // and has-history over one repository built from the application Context, scope,
                  // app API and emergeSettings().
                  ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepositoryImpl repository = new ik.emerge.velsario.transactionhistory.data.repository.TransactionHistoryRepositoryImpl(
                      ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get(),
                      shared.velsarioAppApiProvider.get(), shared.emergeSettings());
                  return (T) new ik.emerge.velsario.transactionhistory.modules.history.usecases.HistoryUseCaseBundle(
                      new ik.emerge.velsario.transactionhistory.modules.history.usecases.GetTransactionHistoryUseCase(repository),
                      new ik.emerge.velsario.transactionhistory.modules.history.usecases.HasHistoryUseCase(repository));
                }
              case 71:
                {
                  // Both use cases wrap the legacy cart (93).
                  return (T) new TransactionReferenceViewModel(new ik.emerge.velsario.cart.usecases.GetTransactionFlowUseCase(shared.shoppingCartRepositoryProvider.get()),
                      new app.solretia.CartNoteSaver(shared.shoppingCartRepositoryProvider.get()));
                }
              case 72:
                {
                  // The tutorial repository is new, and so is the login repository behind the
                  // session check.
                  return (T) new TutorialsViewModel(feature.sessionCheckUseCase(),
                      new ik.emerge.velsario.tutorial.usecases.TutorialUseCase(app.di2.TutorialRepositoryFactory.provideTutorialRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get())),
                      new ik.emerge.velsario.tutorial.usecases.TutorialListUseCase(new ik.emerge.velsario.tutorial.data.repositories.TutorialItemsRepository()),
                      feature.observeEnvironmentsUseCase(),
                      new ik.emerge.velsario.centraltransactions.usecases.IsActiveUseCase(shared.dataStoreProvider.get()));
                }
              case 73:
                {
                  // Both use cases share the memoized agreements repository (74), so accept and
                  // check act on one object.
                  return (T) new UserAgreementsViewModel(new ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase(feature.agreementsRepositoryProvider.get()),
                      new ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase(feature.agreementsRepositoryProvider.get()));
                }
              case 74:
                // This yields the agreements repository for agreementsRepositoryProvider, built from
                // the application Context and the app scope.
                return (T) app.agreement.di.AgreementRepositoryFactory.provideAgreementRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule),
                    shared.coroutineScopeProvider.get());
              case 75:
                {
                  // One denomination repository holds the chosen provider and denomination for
                  // all six airtime use cases.
                  ik.emerge.velsario.vend.data.repositories.AirtimeDenominationRepository denominations = app.di2.VendRepositoryFactory.provideVendRepository(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.coroutineScopeProvider.get(),
                          new prepaid.AirtimeDenominationMapper());
                  return (T) new VasProductsViewModel(new ik.emerge.velsario.vend.modules.airtimedata.usecases.VasUseCases(
                          new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetAirtimeBarcodesUseCase(denominations),
                          new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetAllDenominationsUseCase(denominations),
                          new app.airtime.AirtimeDenominationSource(denominations),
                          new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetAirtimeDenominationsUseCase(denominations),
                          new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetProviderIndexUseCase(denominations),
                          new ik.emerge.velsario.vend.modules.airtimedata.usecases.GetDenominationIndexUseCase(denominations)));
                }
              case 76:
                {
                  // Built on a new repository with an argument-free ContextPair.
                  return (T) new VendProductsViewModel(new ik.emerge.velsario.vend.products.usecases.GetVendProductsUseCase(new ik.emerge.velsario.vend.products.DefaultVendProductsRepository(new app.connector.ContextPair())));
                }
              case 77:
                {
                  // Reads the feature-flag repository only.
                  return (T) new VendViewModel(new app.status.ConnectionStatusChecker(shared.featureFlagRepositoryProvider.get()));
                }
              case 78:
                {
                  // The wallet repository takes the remote (mass-mart) source first, then the local one.
                  app.inject.vend.VendUseCaseFactory vendUseCaseFactory = feature.vendModule;
                  EmergeConfigurationDataSource configuration = shared.emergeConfigurationDataSource();
                  return (T) new WalletViewModel(new ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletUseCase(new ik.emerge.velsario.vend.modules.wallet.data.repositories.WalletRepository(
                          vendUseCaseFactory.createMassMartWalletDataSource(configuration, vendUseCaseFactory.createVendApi(shared.httpClientProvider.get(), configuration),
                              EmergeDispatcherProviderFactory.provideEmergeDispatcherProvider()),
                          app.inject.vend.WalletDataSourceFactory.provideWalletDataSource(vendUseCaseFactory, app.inject.vend.PrepaidDatabaseFactory.providePrepaidDatabase(shared.vendDatabaseProvider.get()), new app.connector.ContextPair()))),
                      new ik.emerge.velsario.vend.modules.wallet.usecases.TopUpWalletUnavailable(shared.dataStoreProvider.get()));
                }
              case 79:
                {
                  // Two login repositories through authRepository(), and four session helpers over
                  // the shared FeatureFlagStore.
                  return (T) new WebviewViewModel(new ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase(shared.authRepository()),
                      new app.data.session.SessionMapper(shared.dataStoreProvider.get()),
                      new app.data.session.LoginRepositoryHolder(shared.authRepository()),
                      new app.data.session.AuthChecker(shared.dataStoreProvider.get()),
                      new app.data.session.ConnectivityChecker(shared.dataStoreProvider.get()),
                      new app.data.session.BiometricChecker(shared.dataStoreProvider.get()));
                }
              case 80:
                {
                  // Builds the environment use case directly over environmentRepository() rather
                  // than through observeEnvironmentsUseCase().
                  return (T) new WelcomeViewModel(new app.gate.FeatureToggle(shared.featureFlagRepositoryProvider.get()),
                      new app.delegate.LoginRepositoryHolder(shared.authRepository()),
                      new ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase(shared.environmentRepository()),
                      new onboarding.OnBoardingFeatureUseCase(shared.dataStoreProvider.get()),
                      new app.delegate.MessageSender(shared.analyticsProvider.get()), IoDispatcherFactory.provideIoDispatcher());
                }
              default:
                // Ids without a case, or above 80, throw AssertionError carrying the id.
                throw new AssertionError(providerId);
            }
          }
            }
    }

  // Activity-scoped component: injects the app's activities and holds its activity-scoped providers.
    /**
     * Per-activity injector. Each inject method takes an activity that already exists and writes
     * its dependencies onto it through static setters. Values are fetched with get() at the moment
     * of the call, so the activity holds whatever the provider returns then. Dependencies come
     * from two places: app-wide providers on appComponent, and the providers declared as fields of
     * this class. Bindings that need the Activity or the NFC stack are resolved here, and
     * everything else is delegated to appComponent.
     */
    public static final class ActivityComponentImpl extends ActivityInjector {
    /**
     * The singleton this activity component draws most values from.
     */
    public final AppComponentImpl appComponent;

        /**
         * Always refers to this same instance, because a final field is set once.
         * fragmentComponentBuilder passes it on so fragment components can reach this
         * activity's graph.
         */
    public final ActivityComponentImpl componentImpl = this;

    /**
     * The retained component this activity was built under; it is passed on to view-model and
     * fragment builders.
     */
    public final ActivityRetainedComponentImpl contextComponent;

    /**
     * The activity from ActivityCBuilder; bindings 1, 2, 3, 4, 5, 9 and 10 receive it.
     */
    public final Activity activity;

    public final Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider;

    public final Provider<UpdateRequest> updateRequestProvider;

    public final Provider<NfcAdapter> nfcAdapterProvider;

    public final Provider<Vibrator> vibratorProvider;

    public final Provider<NfcTagConnection> nfcDeviceProvider;

    public final Provider<NfcTagListenerFactory> nfcCardProvider;

    /**
     * Id 3; the tap-on-phone repository (2) and the device factory data source (10) both read this
     * one reader.
     */
    public final Provider<NfcReader> nfcReaderProvider;

    /**
     * Id 2, one per activity component; fragments reach it through activityCImpl.
     */
    public final Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider;

    public final Provider<DeviceFactoryMediator> deviceFactoryMediatorProvider;

    public final Provider<CapabilitiesDataSource> capabilitiesDataSourceProvider;

    public final Provider<DeviceFactoryDataSource> deviceFactoryDataSourceProvider;

    /**
     * All eleven providers are wrapped in DoubleCheck, so each binding is built at most once per
     * activity component. They are assigned in an order that does not follow their ids, which
     * works because get() is lazy.
     */
    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl contextComponentParam, Activity activityParam) {
      appComponent = appComponentImpl;
      contextComponent = contextComponentParam;
      activity = activityParam;
      this.enableBluetoothUseCaseProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<EnableBluetoothUseCase>(appComponentImpl, this, 0));
      this.updateRequestProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<UpdateRequest>(appComponentImpl, this, 1));
      this.nfcAdapterProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<NfcAdapter>(appComponentImpl, this, 4));
      this.vibratorProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<Vibrator>(appComponentImpl, this, 5));
      this.nfcDeviceProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<NfcTagConnection>(appComponentImpl, this, 6));
      this.nfcCardProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<NfcTagListenerFactory>(appComponentImpl, this, 7));
      this.nfcReaderProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<NfcReader>(appComponentImpl, this, 3));
      this.tapOnPhoneRepositoryProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<TapOnPhoneRepository2>(appComponentImpl, this, 2));
      this.deviceFactoryMediatorProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<DeviceFactoryMediator>(appComponentImpl, this, 8));
      this.capabilitiesDataSourceProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<CapabilitiesDataSource>(appComponentImpl, this, 9));
      this.deviceFactoryDataSourceProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider<DeviceFactoryDataSource>(appComponentImpl, this, 10));
    }

    /**
     * Activities on BaseActivity only get the network tracker. Those on IKBaseActivity get
     * sdk, network tracker and base dependency, in that order. Those on CustomActivity get network
     * tracker and shared dependency. Class-specific members follow the base-class members.
     */
    @Override
    public void injectMyProductsActivity(MyProductsActivity myProductsActivity) {
      // BaseActivity's view-model factory slot receives the shared alerts service.
      BaseActivityMembersInjector.injectViewModelFactory(myProductsActivity, appComponent.alertsServiceProvider.get());
    }

    @Override
    public void inject(WalletTopUpInstructionsATM walletTopUpInstructionsATM) {
      // The only member set on this screen.
      WalletTopUpInstructionsATMMembersInjector.injectTracker(walletTopUpInstructionsATM, appComponent.alertsServiceProvider.get());
    }

    @Override
    public void injectSignatureActivity(SignatureActivity signatureActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      // Only the IKBaseActivity members are set; this screen has none of its own.
      injectIKBaseActivityMembers(signatureActivity);
    }

    @Override
    public void injectSendPayLinkActivity(SendPayLinkActivity sendPayLinkActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(sendPayLinkActivity);
    }

    @Override
    public void injectMoreActivity(MoreActivity moreActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(moreActivity);
      // Analytics (35) is set after the base members.
      MoreActivityMembersInjector.injectAnalytics(moreActivity, appComponentImpl.analyticsProvider.get());
    }

    @Override
    public void injectMyStaffActivity(MyStaffActivity myStaffActivity) {
      // The same single BaseActivity member as MyProductsActivity.
      BaseActivityMembersInjector.injectViewModelFactory(myStaffActivity, appComponent.alertsServiceProvider.get());
    }

    @Override
    public void inject(ConfirmTopUpWallet confirmTopUpWallet) {
      // The only member set on this screen.
      ConfirmTopUpWalletMembersInjector.injectTracker(confirmTopUpWallet, appComponent.alertsServiceProvider.get());
    }

    @Override
    public void injectPrepaidUtilitiesAccountInformation(PrepaidUtilitiesAccountInformation prepaidUtilitiesAccountInformation) {
      AppComponentImpl appComponentImpl = appComponent;
      // CustomActivity's two members follow: the alerts service as view-model factory, then the
      // logger.
      CustomActivityMembersInjector.injectViewModelFactory(prepaidUtilitiesAccountInformation, appComponentImpl.alertsServiceProvider.get());
      CustomActivityMembersInjector.injectLogger(prepaidUtilitiesAccountInformation, appComponentImpl.loggerProvider.get());
    }

    @Override
    public void injectCartActivity(VendPrepaidCartActivity vendPrepaidCartActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      // Tracker then logger, both shared singletons.
      CartActivityMembersInjector.injectAnalyticsTracker(vendPrepaidCartActivity, appComponentImpl.alertsServiceProvider.get());
      CartActivityMembersInjector.injectLogger(vendPrepaidCartActivity, appComponentImpl.loggerProvider.get());
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(helpActivity);
    }

    @Override
    public void inject(HelpBaseActivity helpBaseActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(helpBaseActivity);
    }

    @Override
    public void injectCardDeviceListActivity(CardDeviceListActivity cardDeviceListActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(cardDeviceListActivity);
      // The enable-Bluetooth use case is activity-level (id 0), built once per activity over the
      // shared bluetooth repository.
      CardDeviceListMembersInjector.injectEnableBluetoothUseCase(cardDeviceListActivity, enableBluetoothUseCaseProvider.get());
    }

    @Override
    public void injectRequestPrepaidUtilities(RequestPrepaidUtilities requestPrepaidUtilities) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectViewModelFactory(requestPrepaidUtilities, appComponentImpl.alertsServiceProvider.get());
      CustomActivityMembersInjector.injectLogger(requestPrepaidUtilities, appComponentImpl.loggerProvider.get());
    }

    @Override
    public void injectReceiptOptions(ReceiptOptionsActivity receiptOptionsActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(receiptOptionsActivity);
    }

    @Override
    public void inject(BrateLorActivity brateLorActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      // The error-message mapper is set before the network tracker. This activity sets no sdk or
      // base dependency.
      BrateLorActivityMembersInjector.injectPresenter(brateLorActivity, appComponentImpl.errorMessageMapperProvider.get());
      // The reporter is the shared alerts service.
      BrateLorActivityMembersInjector.injectReporter(brateLorActivity, appComponentImpl.alertsServiceProvider.get());
    }

    @Override
    public void inject(BusinessAnalyticsActivity businessAnalyticsActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectViewModelFactory(businessAnalyticsActivity, appComponentImpl.alertsServiceProvider.get());
      CustomActivityMembersInjector.injectLogger(businessAnalyticsActivity, appComponentImpl.loggerProvider.get());
    }

    @Override
    public void injectSunmiTransaction(SunmiTransactionActivity sunmiTransactionActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(sunmiTransactionActivity);
      // The resource accessor (23) is set after the base members.
      SunmiTransactionActivityMembersInjector.injectResourceAccessor(sunmiTransactionActivity, appComponentImpl.resourceAccessorProvider.get());
    }

    // Hilt_SunmiTransactionActivity injects through this name; SunmiTransactionActivityInjector's injectSunmiTransaction is the same.
    @Override
    public void injectSunmiTransactionActivity(SunmiTransactionActivity sunmiTransactionActivity) {
      // Delegates so both entry points set the same members in the same order.
      injectSunmiTransaction(sunmiTransactionActivity);
    }

    // Hilt_AuthWebViewActivity injects through this name; the screen has only the IKBaseActivity members.
    @Override
    public void injectAuthWebViewActivity(ik.emerge.velsario.auth.ui.AuthWebViewActivity authWebViewActivity) {
      injectIKBaseActivityMembers(authWebViewActivity);
    }

    @Override
    public void injectVendSelectPrepaidUtilities(VendSelectPrepaidUtilitiesActivity vendSelectPrepaidUtilitiesActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectViewModelFactory(vendSelectPrepaidUtilitiesActivity, appComponentImpl.alertsServiceProvider.get());
      CustomActivityMembersInjector.injectLogger(vendSelectPrepaidUtilitiesActivity, appComponentImpl.loggerProvider.get());
    }

    @Override
    public void injectMirivoMoverDialog(MirivoMoverDialogActivity mirivoMoverDialogActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(mirivoMoverDialogActivity);
    }

    /**
     * Sets nothing; the activity receives no members from this component.
     */
    @Override
    public void injectCentralTransactionActivity(CentralTransactionActivity centralTransactionActivity) {
    }

    @Override
    public void inject(RefundActivity refundActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(refundActivity);
      // The logger is set after the base members.
      RefundActivityMembersInjector.injectLogger(refundActivity, appComponentImpl.loggerProvider.get());
    }

    @Override
    public void inject(SelectPaymentMethodActivity selectPaymentMethodActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(selectPaymentMethodActivity);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(webActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(settingsActivity);
      // The tap-on-phone repository is the activity-scoped one (id 2). The event tracker in the
      // next line is the app component's shared one.
      SettingsActivityMembersInjector.injectTapOnPhoneRepository(settingsActivity, tapOnPhoneRepositoryProvider.get());
      SettingsActivityMembersInjector.injectEventTracker(settingsActivity, appComponentImpl.tapOnPhoneHandlerProvider.get());
    }

    @Override
    public void injectPrepaidMoneyTransfersActivity(PrepaidMoneyTransfersActivity prepaidMoneyTransfersActivity) {
      // The only member set on this screen.
      PrepaidMoneyTransfersMembersInjector.injectAnalyticsTracker(prepaidMoneyTransfersActivity, appComponent.alertsServiceProvider.get());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      injectIKBaseActivityMembers(splashActivity);
      // The splash analytics is the binding it initializes.
      SplashActivity_MembersInjector.injectAnalytics(splashActivity, appComponentImpl.analyticsProvider.get());
    }

    @Override
    public void injectActivity(WelcomeActivity welcomeActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      // Welcome gets its tracker, logger and analytics, all from the app component, through its
      // own injector rather than a base-class one.
      WelcomeActivityMembersInjector.injectAppService(welcomeActivity, appComponentImpl.alertsServiceProvider.get());
      // Set between the tracker and analytics, in the order the injector declares them.
      WelcomeActivityMembersInjector.injectLogger(welcomeActivity, appComponentImpl.loggerProvider.get());
      WelcomeActivityMembersInjector.injectAnalytics(welcomeActivity, appComponentImpl.analyticsProvider.get());
    }

    @Override
    public void injectBillPaymentsAccountInformation(BillPaymentsAccountInformation billPaymentsAccountInformation) {
      AppComponentImpl appComponentImpl = appComponent;
      // The same CustomActivity pair as the other bill screens.
      CustomActivityMembersInjector.injectViewModelFactory(billPaymentsAccountInformation, appComponentImpl.alertsServiceProvider.get());
      CustomActivityMembersInjector.injectLogger(billPaymentsAccountInformation, appComponentImpl.loggerProvider.get());
    }

    /**
     * Builds the key set and a new view-model component builder on every call. Nothing is cached between
     * calls.
     */
    @Override
    public ViewModelFactories.ViewModelFactoryInfo getInfo() {
      Set<String> set = getViewModelKeys();
      ActivityRetainedComponentImpl contextComponentImpl = contextComponent;
      AppComponentImpl appComponentImpl = appComponent;
      return new ViewModelFactories.ViewModelFactoryInfo(set, new ViewModelCBuilder(appComponentImpl, contextComponentImpl));
    }

    // ViewModelEntryPoint, through which app.viewmodel2.HiltViewModelFactory reaches the same keys
    // and builder.
    @Override
    public Set<String> getKeys() {
      // Builds a new key set on every call, with the same content as getInfo()'s.
      return getViewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getBuilder() {
      // Delegates, so both builder entry points return a new builder on each call.
      return getViewModelComponentBuilder();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      ActivityRetainedComponentImpl contextComponentImpl = contextComponent;
      AppComponentImpl appComponentImpl = appComponent;
      // A new ViewModelCBuilder on each call; each build() then creates a separate
      // ViewModelComponentImpl.
      return new ViewModelCBuilder(appComponentImpl, contextComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // The view builder is made with no link to this activity, and ViewComponentImpl has no
      // members.
      return new ViewCBuilder();
    }

    // Keys of every view model the activities can create: the keys of the view-model
    // component's provider map, table entries 2447 to 2520.
    @Override
    public Set<String> getViewModelKeys() {
      ImmutableSet.Builder<String> keys = ImmutableSet.builder();
      // The bounds must match the keys that ViewModelComponentImpl.getProviders() puts: 74
      // consecutive entries. A key here with no provider in that map, or the reverse, makes the
      // two sets disagree.
      for (int index = 2447; index <= 2520; index++) {
        keys.add(StringTable.get(index));
      }
      return keys.build();
    }

        /**
         * This and the next three connectivity and auth screens receive no members from this
         * component.
         */
        @Override
        public void injectDeviceConnectivityActivity(DeviceConnectivityActivity deviceConnectivityActivity) {
        }

        @Override
        public void injectPrinterDrawerDeviceActivity(PrinterDrawerDeviceActivity printerDrawerDeviceActivity) {
        }

        @Override
        public void injectMirivoDeviceListActivity(MirivoDeviceListActivity mirivoDeviceListActivity) {
        }

        @Override
        public void injectAuthActivity(AuthActivity authActivity) {

        }

        /**
         * CustomActivity-style screen: only a view-model factory and a logger are set. The
         * view-model factory comes from alertsServiceProvider, as on every other screen in this
         * class.
         */
        @Override
        public void inject(MyWalletActivity myWalletActivity) {
            AppComponentImpl component = appComponent;

            // The alerts service goes into the view-model factory slot.
            CustomActivityMembersInjector.injectViewModelFactory(myWalletActivity,
                    component.alertsServiceProvider.get());

            // Then the shared logger.
            CustomActivityMembersInjector.injectLogger(myWalletActivity,
                    component.loggerProvider.get());

        }

        /**
         * Sets the IKBaseActivity members first, then two screen-specific ones. The base
         * members are set the same way for every screen built on IKBaseActivity.
         */
        @Override
        public void injectTopOnBoardingActivity(TopOnBoardingActivity topOnBoardingActivity) {
            AppComponentImpl component = appComponent;

            // The base members are set first.
            injectIKBaseActivityMembers(topOnBoardingActivity);

            // injectCardReaderManager receives tapOnPhoneHandlerProvider's value, and injectRepository
            // receives tapOnPhoneRepositoryProvider's. Swapping either provider changes what the
            // screen gets.
            TopOnBoardingActivity_MembersInjector.injectCardReaderManager(topOnBoardingActivity,
                    component.tapOnPhoneHandlerProvider.get());

            // The repository is this activity's own (id 2), so fragments on this activity see the
            // same one.
            TopOnBoardingActivity_MembersInjector.injectRepository(topOnBoardingActivity,
                    tapOnPhoneRepositoryProvider.get());

        }

        // Hilt_SuccessWalletTopUpActivity injects through this name; SuccessWalletTopUpActivityInjector's inject is the same.
        @Override
        public void inject(SuccessWalletTopUpActivity successWalletTopUpActivity) {
            // Delegates so both inject paths set the same members.
            injectSuccessWalletTopUpActivity(successWalletTopUpActivity);
        }

        @Override
        public void injectSuccessWalletTopUpActivity(SuccessWalletTopUpActivity successWalletTopUpActivity) {
            AppComponentImpl component = appComponent;

            // Only the base members are set.
            injectIKBaseActivityMembers(successWalletTopUpActivity);


        }

        @Override
        public void injectMembers(TopPaymentActivity topPaymentActivity) {
            AppComponentImpl component = appComponent;
            injectIKBaseActivityMembers(topPaymentActivity);

            // The transaction mapper is a new context service built from the application context
            // (appModule2), not from the activity.
            TopPaymentActivityMembersInjector.injectTransactionMapper(topPaymentActivity,
                    ContextServiceFactory.provideContextService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule2)));


            // Runs after the IKBaseActivity view-model factory call above and takes its value from
            // resourceAccessorProvider. It is a different setter on a different injector, so both calls
            // run. Moving this call before the base trio changes which of them writes last.
            TopPaymentActivityMembersInjector.injectResourceAccessor(topPaymentActivity, component.resourceAccessorProvider.get());

            // The shared tap-on-phone handler (91).
            TopPaymentActivityMembersInjector.injectEventTracker(topPaymentActivity,
                    component.tapOnPhoneHandlerProvider.get());

            // The activity-level tap-on-phone repository (id 2).
            TopPaymentActivityMembersInjector.injectTapOnPhoneRepository(topPaymentActivity,
                    tapOnPhoneRepositoryProvider.get());

        }

        /**
         * Base-class SDK and tracker plus the two wallet members, both built here, not taken from
         * a provider.
         */
        @Override
        public void inject(PayWithIKWalletActivity payWithIKWalletActivity) {
            AppComponentImpl component = appComponent;
            // The base members come first.
            injectIKBaseActivityMembers(payWithIKWalletActivity);
            // Each injection builds its own balance and purchase logic (unscoped bindings); the
            // purchase logic gets the event tracker its members injector declares.
            PayWithIKWalletActivity_MembersInjector.injectWalletBalanceLogic(payWithIKWalletActivity,
                    new ik.emerge.velsario.businesslogic.wallet.getwallet.WalletBalanceBusinessLogic());
            ik.emerge.velsario.wallet.data.DoWalletPurchaseBusinessLogic purchaseLogic = ik.emerge.velsario.wallet.data.DoWalletPurchaseBusinessLogic_Factory.newInstance();
            // Set before the purchase logic is handed to the activity, so the activity never holds
            // a logic object without its tracker.
            ik.emerge.velsario.wallet.data.DoWalletPurchaseBusinessLogic_MembersInjector.injectEventTracker(purchaseLogic, component.eventTrackerProvider.get());
            PayWithIKWalletActivity_MembersInjector.injectWalletPurchaseLogic(payWithIKWalletActivity, purchaseLogic);
            // onCreate's balance checker (Playback) and purchase handler (TransactionHandler).
            payWithIKWalletActivity.balanceChecker = new ik.emerge.velsario.businesslogic.wallet.getwallet.WalletBalanceBusinessLogic();
            // printerManager and the injected purchase logic are the same object, while
            // balanceChecker is a second WalletBalanceBusinessLogic, not the one injected above.
            payWithIKWalletActivity.printerManager = purchaseLogic;
        }

        /**
         * Sets only a tracker, taken from alertsServiceProvider. No base-class members are set
         * here. The two top-up methods that follow do the same.
         */
        @Override
        public void inject(TopUpWalletAmountScreen topUpWalletAmountScreen) {

            // The only member set on this screen.
            TopUpWalletAmountScreenMembersInjector.injectTracker(topUpWalletAmountScreen,
                    appComponent.alertsServiceProvider.get());


        }

        @Override
        public void inject(TopUpWalletOptions topUpWalletOptions) {

            // The only member set on this screen.
            TopUpWalletOptionsMembersInjector.injectTracker(topUpWalletOptions,
                    appComponent.alertsServiceProvider.get());


        }

        @Override
        public void inject(SuccessfulTopUpWalletTransaction successfulTopUpWalletTransaction) {


            // The only member set on this screen.
            SuccessfulTopUpWalletTransactionMembersInjector.injectTracker(successfulTopUpWalletTransaction,
                    appComponent.alertsServiceProvider.get());

        }

        /**
         * Base trio, then the tap-on-phone handler and the tap-on-phone repository. setTapOnPhoneHandler
         * receives tapOnPhoneHandlerProvider's value, the same provider the sign-in and onboarding screens
         * draw on.
         */
        @Override
        public void injectTransaction(TransactionActivity transactionActivity) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(transactionActivity);

            // The handler is the singleton shared with the sign-in and onboarding screens.
            TransactionActivityMembersInjector.setTapOnPhoneHandler(transactionActivity,
                    component.tapOnPhoneHandlerProvider.get());

            // The repository is this activity's own (id 2).
            TransactionActivityMembersInjector.setTapOnPhoneRepository(transactionActivity,
                    tapOnPhoneRepositoryProvider.get());


        }

        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(webViewActivity);

            // The SDK entry object (46) is set after the base members.
            WebViewActivityMembersInjector.injectEmergeSdk(webViewActivity,
                    component.emergeSdkProvider.get());


        }

        /**
         * Sets a single member: injectReferenceTracker receives alertsServiceProvider's value. No
         * base-class members are set here.
         */
        @Override
        public void injectActivity(ReferenceActivity referenceActivity) {

            // The alerts service is the only member.
            ReferenceActivityMembersInjector.injectReferenceTracker(referenceActivity,
                    appComponent.alertsServiceProvider.get());
        }

        /**
         * The plain base case. Screens that add members set these same base members first and
         * then their own.
         */
        @Override
        public void injectIKBaseActivity(IKBaseActivity ikBaseActivity) {
            // The same base members every IKBaseActivity screen gets.
            injectIKBaseActivityMembers(ikBaseActivity);
        }



        /**
         * Uses VoucherActivityMembersInjector, as the two methods below do. It sets an
         * error-message mapper from errorMessageMapperProvider and alerts from
         * alertsServiceProvider, and nothing else.
         */
        @Override
        public void inject(GamingVoucherActivity gamingVoucherActivity) {
            AppComponentImpl component = appComponent;

            // The mapper comes first, then the tracker.
            VoucherActivityMembersInjector.injectErrorMapper(gamingVoucherActivity,
                    component.errorMessageMapperProvider.get());

            VoucherActivityMembersInjector.injectAnalyticsTracker(gamingVoucherActivity,
                    component.alertsServiceProvider.get());


        }

        @Override
        public void injectVoucherActivity(VoucherActivity voucherActivity) {
            AppComponentImpl component = appComponent;

            // Same two members as the gaming voucher screen.
            VoucherActivityMembersInjector.injectErrorMapper(voucherActivity,
                    component.errorMessageMapperProvider.get());

            VoucherActivityMembersInjector.injectAnalyticsTracker(voucherActivity,
                    component.alertsServiceProvider.get());

        }

        @Override
        public void injectPrepaidNetworks(PrepaidNetworksActivity prepaidNetworksActivity) {
            AppComponentImpl component = appComponent;

            // Same two voucher members, through the voucher injector.
            VoucherActivityMembersInjector.injectErrorMapper(prepaidNetworksActivity,
                    component.errorMessageMapperProvider.get());

            VoucherActivityMembersInjector.injectAnalyticsTracker(prepaidNetworksActivity,
                    component.alertsServiceProvider.get());


        }

        @Override
        public void injectMembers(SelectVasAirtime selectVasAirtime) {
            AppComponentImpl component = appComponent;

            // CustomActivity's view-model factory and logger.
            CustomActivityMembersInjector.injectViewModelFactory(selectVasAirtime,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(selectVasAirtime,
                    component.loggerProvider.get());

        }

        @Override
        public void injectPurchasePrepaidUtilities(PurchasePrepaidUtilities purchasePrepaidUtilities) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(purchasePrepaidUtilities,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(purchasePrepaidUtilities,
                    component.loggerProvider.get());

        }

        @Override
        public void inject(OtherBillPaymentsSelectionActivity otherBillPaymentsSelectionActivity) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(otherBillPaymentsSelectionActivity,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(otherBillPaymentsSelectionActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectVendOtherBillPayments(VendOtherBillPaymentsActivity vendOtherBillPaymentsActivity) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(vendOtherBillPaymentsActivity,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(vendOtherBillPaymentsActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectDStvAccountSelection(DStvAccountSelection dStvAccountSelection) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(dStvAccountSelection,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(dStvAccountSelection,
                    component.loggerProvider.get());

        }

        @Override
        public void injectPayBillAccountInformation(PayBillAccountInformation payBillAccountInformation) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(payBillAccountInformation,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(payBillAccountInformation,
                    component.loggerProvider.get());

        }

        @Override
        public void injectDStvAccountInformation(DStvAccountInformation dStvAccountInformation) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(dStvAccountInformation,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(dStvAccountInformation,
                    component.loggerProvider.get());

        }

        @Override
        public void injectTutorialsActivity(TutorialsActivity tutorialsActivity) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(tutorialsActivity,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(tutorialsActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectTrafficAccountInformation(TrafficAccountInformationActivity trafficAccountInformationActivity) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(trafficAccountInformationActivity,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(trafficAccountInformationActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void injectInboxActivity(InboxActivity inboxActivity) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(inboxActivity,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(inboxActivity,
                    component.loggerProvider.get());
        }

        @Override
        public void injectDatectsActivity(DatectsCardPaymentActivity datectsCardPaymentActivity) {
            AppComponentImpl component = appComponent;

            // The base members come first.
            injectIKBaseActivityMembers(datectsCardPaymentActivity);

            // A new context service from the application context, as TopPaymentActivity gets.
            ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentMembersInjector.injectTransactionMapper(datectsCardPaymentActivity,
                    ContextServiceFactory.provideContextService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule2)));

        }

        /**
         * Only the base trio. No Mirivo-specific member is set here.
         */
        @Override
        public void inject(MirivoMicroservicesPaymentActivity mirivoMicroservicesPaymentActivity) {
            AppComponentImpl component = appComponent;

            // Only the base members.
            injectIKBaseActivityMembers(mirivoMicroservicesPaymentActivity);

        }

        @Override
        public void injectCashAdvanceActivity(CashAdvanceActivity cashAdvanceActivity) {
            AppComponentImpl component = appComponent;

            // Only the base members.
            injectIKBaseActivityMembers(cashAdvanceActivity);
        }

        /**
         * Two setters run in order. The HActivity view-model-factory one takes
         * alertsServiceProvider and the CashAdvanceStats analytics one takes analyticsProvider. No
         * IKBaseActivity members are set on this screen.
         */
        @Override
        public void injectCashAdvanceStatsActivity(CashAdvanceStatsActivity cashAdvanceStatsActivity) {
            AppComponentImpl component = appComponent;

            // BaseActivity's factory slot takes the alerts service.
            BaseActivityMembersInjector.injectViewModelFactory(cashAdvanceStatsActivity,
                    component.alertsServiceProvider.get());


            // Analytics (35) is set second.
            CashAdvanceStatsMembersInjector.injectAnalytics(cashAdvanceStatsActivity,
                    component.analyticsProvider.get());

        }

        /**
         * Base trio, then a tab feature from tapOnPhoneHandlerProvider and the tap-to-phone repository from
         * this component's own provider.
         */
        @Override
        public void injectActivity(AboutDeviceBaseActivity aboutDeviceBaseActivity) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(aboutDeviceBaseActivity);

            // The shared tap-on-phone handler.
            AboutDeviceBaseActivityMembersInjector.injectTapController(aboutDeviceBaseActivity,
                    component.tapOnPhoneHandlerProvider.get());

            // The activity-level repository.
            AboutDeviceBaseActivityMembersInjector.injectTapToPhoneRepository(aboutDeviceBaseActivity,
                    tapOnPhoneRepositoryProvider.get());
        }

        /**
         * The parameter type is written in full because PrinterDrawerDeviceActivity from the
         * Mirivo connectivity package is already imported. The short name would refer to that
         * other class.
         */
        @Override
        public void injectPrinterDrawerDeviceActivity(ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceActivity printerDrawerDeviceActivity2) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(printerDrawerDeviceActivity2);

            // The activity-level enable-Bluetooth use case, shared with CardDeviceListActivity
            // within one activity component.
            PrinterDrawerDeviceMembersInjector.injectEnableBluetoothUseCase(printerDrawerDeviceActivity2,
                    enableBluetoothUseCaseProvider.get());
        }

        /**
         * Sets one member through BrateLorFragmentMembersInjector, with the value from
         * errorMessageMapperProvider. No base-class members are set here.
         */
        @Override
        public void inject(BrateLorActivity3 brateLorActivity3) {


            // The mapper is the only member.
            BrateLorFragmentMembersInjector.injectPresenter(brateLorActivity3,
                    appComponent.errorMessageMapperProvider.get());

        }

        @Override
        public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(checkoutActivity);

            // The logger is set after the base members.
            CheckoutActivity_MembersInjector.injectLogger(checkoutActivity,
                    component.loggerProvider.get());
        }

        /**
         * Base trio, then a device repository from tapOnPhoneHandlerProvider and a tap repository from this
         * component's own provider.
         */
        @Override
        public void injectCardMachineSelection(CardMachineSelectionActivity cardMachineSelectionActivity) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(cardMachineSelectionActivity);

            // The shared handler (91).
            CardMachineSelectionMembersInjector.injectCardMachineHolder(cardMachineSelectionActivity,
                    component.tapOnPhoneHandlerProvider.get());

            // The activity-level repository (id 2).
            CardMachineSelectionMembersInjector.injectTapOnPhoneRepository(cardMachineSelectionActivity,
                    tapOnPhoneRepositoryProvider.get());


        }

        @Override
        public void injectActivity(MerchantDetailsActivity merchantDetailsActivity) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(merchantDetailsActivity);
        }

        /**
         * Base trio plus three sign-in members. The session comes from tapOnPhoneHandlerProvider, the
         * tap-to-phone repository from this component, and the helper from analyticsProvider.
         * Each is fetched with its own get() at injection time.
         */
        @Override
        public void inject(SignInActivity signInActivity) {
            AppComponentImpl component = appComponent;

            injectIKBaseActivityMembers(signInActivity);

            // The handler first, then the repository, then analytics.
            SignInActivityMembersInjector.injectEventTracker(signInActivity,
                    component.tapOnPhoneHandlerProvider.get());
            SignInActivityMembersInjector.injectTapToPhoneRepository(signInActivity,
                    tapOnPhoneRepositoryProvider.get());
            SignInActivityMembersInjector.injectAnalytics(signInActivity,
                    component.analyticsProvider.get());

        }

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
            AppComponentImpl component = appComponent;

            // CustomActivity's two members, as on the bill screens.
            CustomActivityMembersInjector.injectViewModelFactory(changePasswordActivity,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(changePasswordActivity,
                    component.loggerProvider.get());

        }

        @Override
        public void inject(PaymentCashActivity paymentCashActivity) {
            AppComponentImpl component = appComponent;

            // Same CustomActivity pair.
            CustomActivityMembersInjector.injectViewModelFactory(paymentCashActivity,
                    component.alertsServiceProvider.get());

            CustomActivityMembersInjector.injectLogger(paymentCashActivity,
                    component.loggerProvider.get());

        }

        /**
         * Sets only its injected alerts field (presenter), from alertsServiceProvider.
         */
        @Override
        public void inject(IKImageCropperActivity imageCropperActivity) {

            // Assigns the public field directly instead of through a members injector.
            imageCropperActivity.presenter = appComponent.alertsServiceProvider.get();

        }

        @Override
        public void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity) {
            AppComponentImpl component = appComponent;
            // Only the base members.
            injectIKBaseActivityMembers(transactionDetailsActivity);

        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Passing componentImpl rather than a new component keeps fragments on this activity's
            // providers. Fragments therefore see the same tap-on-phone and Bluetooth providers as
            // the activity that hosts them. contextComponent is the retained component, passed on
            // together with appComponent and this instance to every fragment component builder.
            return new FragmentCBuilder(appComponent, contextComponent,
                    componentImpl);
        }


    @Override
    public void injectTrafficTypeSelection(TrafficTypeSelectionActivity activity) {
      AppComponentImpl singleton = appComponent;
      // The two CustomActivity members, as for the other bill screens.
      CustomActivityMembersInjector.injectViewModelFactory(activity, singleton.alertsServiceProvider.get());
      // The logger follows the view-model factory.
      CustomActivityMembersInjector.injectLogger(activity, singleton.loggerProvider.get());
    }

    @Override
    public void injectActivity(HomeActivity activity) {
      AppComponentImpl singleton = appComponent;
      // The base members first, then HomeActivity's own three, as HomeActivityMembersInjector sets
      // them; the update request comes from the activity component.
      injectIKBaseActivityMembers(activity);
      HomeActivityMembersInjector.injectAnalytics(activity, singleton.analyticsProvider.get());
      HomeActivityMembersInjector.injectPlayServicesChecker(activity, singleton.loggedComponentProvider.get());
      HomeActivityMembersInjector.injectUpdateRequest(activity, updateRequestProvider.get());
    }


    // Sets both sets of the mvi IKBaseActivity's members: the SDK and tracker it reads itself
    // (IKBaseActivity_MembersInjector) and the SDK, alerts service and logger its legacy screens
    // read (IKBaseActivityMembersInjector).
    public void injectIKBaseActivityMembers(ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity activity) {
      // velsarioSdkProvider is read twice and returns the same memoized SDK both times. The mvi
      // injector's two members are set first, then the legacy injector's three.
      IKBaseActivity_MembersInjector.injectVelsarioSDK(activity, appComponent.velsarioSdkProvider.get());
      IKBaseActivity_MembersInjector.injectTracker(activity, appComponent.eventTrackerProvider.get());
      IKBaseActivityMembersInjector.injectSdk(activity, appComponent.velsarioSdkProvider.get());
      IKBaseActivityMembersInjector.injectViewModelFactory(activity, appComponent.alertsServiceProvider.get());
      // injectPreferences receives the shared logger.
      IKBaseActivityMembersInjector.injectPreferences(activity, appComponent.loggerProvider.get());
    }

    /**
     * One class serves all eleven activity-level bindings and chooses by id.
     */
    public static final class ActivitySwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;
      public final ActivityComponentImpl componentImpl;
      /**
       * Fixed at construction; must match the type of the field that holds the provider.
       */
      public final int id;

      public ActivitySwitchingProvider(AppComponentImpl singletonC, ActivityComponentImpl activityC, int bindingId) {
        appComponent = singletonC;
        componentImpl = activityC;
        id = bindingId;
      }

      // Creates the activity-scoped binding registered under this id.
      @Override
      public T get() {
        AppComponentImpl singleton = appComponent;
        ActivityComponentImpl activityC = componentImpl;
        int bindingId = id;
        // Each case number is the binding id given when the provider was constructed. The
        // unchecked (T) cast is right only if that id agrees with the declared type of the
        // provider field, so renumbering a case means changing the id passed to that
        // ActivitySwitchingProvider too. A wrong pairing surfaces as a ClassCastException where the caller
        // uses the value, not here.
        switch (bindingId) {
          case 0:
            // The enable-Bluetooth use case over the shared bluetooth repository.
            return (T) EnableBluetoothUseCaseFactory.newInstance(singleton.bluetoothDeviceRepositoryProvider.get());
          case 1:
            // updateRequestProvider: the in-app update request over this activity and the app's
            // update/session manager.
            return (T) app.factory2.ScreenFlowFactory.INSTANCE.createScreenFlow(activityC.activity, AppComponentImpl.provideTransactionUseCase(singleton));
          case 2:
            // TapOnPhoneRepository (id 2) and the device factory data source (id 10) both take the
            // reader from nfcReaderProvider. Changing how the reader is provided affects both.
            return (T) TapOnPhoneRepository_Factory.provideRepository(activityC.activity, singleton.coroutineScopeProvider.get(),
                singleton.binListSdkRepositoryProvider.get(), singleton.googleServicesConfigProvider.get(),
                singleton.environmentRepositoryProvider.get(), singleton.emvConfigDataSourceProvider.get(),
                activityC.nfcReaderProvider.get(), activityC.nfcAdapterProvider.get());
          case 3:
            // NfcReader is built from four other activity-level providers (adapter, vibrator, tag
            // connection, tag listener factory) plus the singleton logger and scope. None of those
            // may ask for the NfcReader back, or get() would recurse without end.
            return (T) NfcReader_Factory.provideNfcReader(activityC.activity, activityC.nfcAdapterProvider.get(),
                activityC.vibratorProvider.get(), singleton.loggerProvider.get(),
                activityC.nfcDeviceProvider.get(), activityC.nfcCardProvider.get(),
                singleton.coroutineScopeProvider.get());
          // The NFC adapter for this activity, through NfcModule's singleton instance.
          case 4:
            return (T) app.injection.NfcModule.INSTANCE.getNfcAdapter(activityC.activity);
          // The vibrator for this activity.
          case 5:
            return (T) Vibrator_Factory.provideVibrator(activityC.activity);
          // No inputs.
          case 6:
            return (T) app.injection.NfcHelper_Factory.provideNfcHelper();
          // No inputs.
          case 7:
            return (T) NfcProvider_Factory.provideNfcProvider();
          // No inputs; id 9 and the payment-selection fragment read this mediator.
          case 8:
            return (T) DeviceFactoryMediatorFactory.provideDeviceFactoryMediator();
          // Capabilities over this activity and the mediator (8).
          case 9:
            return (T) CapabilitiesActivityModule_ProvideCapabilitiesDataSourceFactory.provideCapabilitiesDataSource(activityC.activity,
                activityC.deviceFactoryMediatorProvider.get());
          // The device factory data source over this activity and the shared reader (3).
          case 10:
            return (T) providers.ProviderModule.INSTANCE.createDeviceFactoryDataSource(activityC.activity, activityC.nfcReaderProvider.get());
          default:
            // Ids outside 0 to 10 throw AssertionError carrying the id.
            throw new AssertionError(bindingId);
        }
      }
    }
  }

  /**
   * Fragment-level component. It holds the singleton and activity components it was built from,
   * and its own device-connector and transaction-controller providers.
   */
  public static final class FragmentCImpl extends FragmentComponent2 {
    /**
     * The singleton the fragment injectors read most values from.
     */
    public final AppComponentImpl singletonCImpl;
    /**
     * The host activity's component; activity-level providers are read through it.
     */
    public final ActivityComponentImpl activityCImpl;
    /**
     * Id 1, memoized per fragment component.
     */
    public final Provider<app.device.DeviceConnector> paymentSdkProvider;
    /**
     * Id 0, memoized per fragment component.
     */
    public final Provider<ik.emerge.velsario.centraltransactions.modules.pay.PayTransactionController> payDependenciesProvider;

    public FragmentCImpl(AppComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC, ActivityComponentImpl activityC) {
      singletonCImpl = singletonC;
      activityCImpl = activityC;
      // paymentSdkProvider is assigned before payDependenciesProvider because the controller
      // binding (id 0) reads fragmentCImpl.paymentSdkProvider when it runs. That field must be set
      // before any controller is requested. The ids here must match the cases in this class's
      // SwitchingProvider.get: 1 builds the device connector and 0 the transaction controller.
      paymentSdkProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityC, this, 1));
      payDependenciesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityC, this, 0));
    }

    @Override
    public void inject(CalculatorFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // IKBaseFragment's two members: the alerts service as view-model factory, then the logger as
      // preferences.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
    }

    @Override
    public void injectFragment(WelcomeFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectPrintReceiptDialog(PrintReceiptDialogFragment fragment) {
      // One member from the alerts service.
      PrintReceiptDialogMembersInjector.injectAlertsService(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectEnvironmentSelection(EnvironmentSelectionFragment fragment) {
      // The analytics slot receives the alerts service.
      EnvironmentSelectionMembersInjector.injectAnalytics(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectReceiptFragment(ReceiptFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectRecord(AnalyticsChartFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectVendFragment(VendFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // The alerts service goes to analytics, and analytics (35) to triggers.
      VendFragmentMembersInjector.injectAnalytics(fragment, singleton.alertsServiceProvider.get());
      VendFragmentMembersInjector.injectTriggers(fragment, singleton.analyticsProvider.get());
    }

    @Override
    public void injectPayTransactionFragment(PayTransactionFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // The factory is set first, then the holder (47).
      FragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      PayTransactionFragment_MembersInjector.injectTransactionManagerHolder(fragment, singleton.transactionManagerHolderProvider.get());
      // The transaction controller comes from this fragment component's provider, so it is built
      // on the device connector of the same FragmentCImpl.
      PayTransactionFragment_MembersInjector.injectTransactionController(fragment, payDependenciesProvider.get());
    }

    @Override
    public void injectCashAdvanceFragment(CashAdvanceFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // IKBaseFragment's two members.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // IKBaseFragment's two members.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
    }

    @Override
    public void inject(PaymentSelectionFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
      ActivityComponentImpl activityC = activityCImpl;
      // The capabilities data source, device factory mediator and device factory data source come
      // from the activity component, the capabilities mediator from the singleton, so fragments on
      // one activity share the activity-level ones.
      PaymentSelectionFragment_MembersInjector.injectCapabilitiesDataSource(fragment, activityC.capabilitiesDataSourceProvider.get());
      PaymentSelectionFragment_MembersInjector.injectCapabilitiesMediator(fragment, singleton.deviceCapabilitiesMediatorProvider.get());
      PaymentSelectionFragment_MembersInjector.injectDeviceFactoryMediator(fragment, activityC.deviceFactoryMediatorProvider.get());
      PaymentSelectionFragment_MembersInjector.injectDeviceFactoryDataSource(fragment, activityC.deviceFactoryDataSourceProvider.get());
    }

    @Override
    public void inject(SelectPaymentMethodFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // The base fragment members come first.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
      // The tap-on-phone repository comes from the activity component, the handler and analytics
      // from the singleton component.
      SelectPaymentMethodFragment_MembersInjector.injectTapOnPhoneRepository(fragment, activityCImpl.tapOnPhoneRepositoryProvider.get());
      SelectPaymentMethodFragment_MembersInjector.injectToPHandler(fragment, singleton.tapOnPhoneHandlerProvider.get());
      SelectPaymentMethodFragment_MembersInjector.injectAnalyticsTracker(fragment, singleton.analyticsProvider.get());
    }

    @Override
    public ViewModelFactories.ViewModelFactoryInfo getInfo() {
      // Delegates to the host activity, so fragments and activities use the same key set and
      // builder type.
      return activityCImpl.getInfo();
    }

    @Override
    public void injectFragment(ProductServicesFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectTutorialFragment(TutorialFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // The shared handler, the activity-level repository and then the alerts service as
      // analytics.
      TutorialFragmentMembersInjector.injectEventTracker(fragment, singleton.tapOnPhoneHandlerProvider.get());
      TutorialFragmentMembersInjector.injectTapOnPhoneRepository(fragment, activityCImpl.tapOnPhoneRepositoryProvider.get());
      TutorialFragmentMembersInjector.injectAnalytics(fragment, singleton.alertsServiceProvider.get());
    }

    @Override
    public void injectReferenceFragment(ReferenceFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectWeek(WeekFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void inject(PayMeFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
      // Analytics (35) is set after the base fragment members.
      PayMeFragment_MembersInjector.injectAnalyticsTracker(fragment, singleton.analyticsProvider.get());
    }

    @Override
    public void injectFragment(SummaryBrateLorFragment fragment) {
      // One member from the alerts service.
      SummaryBrateLorFragmentMembersInjector.injectAlertsService(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void inject(CurrentPasswordFragment fragment) {
      // The analytics slot receives the alerts service.
      CurrentPasswordMembersInjector.injectAnalytics(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectTransactionHistoryFragment(TransactionHistoryFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
      // The SDK and analytics follow the base fragment members.
      TransactionHistoryFragment_MembersInjector.injectSdk(fragment, singleton.velsarioSdkProvider.get());
      TransactionHistoryFragment_MembersInjector.injectAnalytics(fragment, singleton.analyticsProvider.get());
    }

    @Override
    public void injectCashFragment(CashFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // IKBaseFragment's two members.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
    }

    @Override
    public void injectMonth(MonthFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectDay(DayFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void inject(EditTransactionFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // IKBaseFragment's two members.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
    }

    @Override
    public void inject(ik.emerge.velsario.transaction.calculator.ui.CalculatorFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // IKBaseFragment's two members, for the other CalculatorFragment class.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The builder is made with no link to this fragment, and ViewWithFragmentComponentImpl has
      // no members.
      return new ViewWithFragmentCBuilder();
    }

    @Override
    public void injectAnalytics2(Analytics2Fragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void inject(BrateLorSummaryFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // The alerts service and then the resource accessor (23).
      BrateLorSummaryFragmentMembersInjector.injectAlertsService(fragment, singleton.alertsServiceProvider.get());
      BrateLorSummaryFragmentMembersInjector.injectResourceAccessor(fragment, singleton.resourceAccessorProvider.get());
    }

    /**
     * Sets nothing on this fragment.
     */
    @Override
    public void injectHomeFragment(CentralTransactionHomeFragment fragment) {}

    /**
     * Sets nothing on this fragment.
     */
    @Override
    public void injectCheckoutFragment(CheckoutFragment fragment) {}

    // The product and staff forms are PermissionFragments: their one injected member is its terminal.
    @Override
    public void injectReport(ik.emerge.velsario.fragment.ktx.AddProductFragment fragment) {
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectScreen(ik.emerge.velsario.fragment.ktx.AddStaffFragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void inject(ConfirmPasswordFragment fragment) {
      // The presenter slot receives the alerts service.
      ConfirmPasswordFragment_MembersInjector.injectPresenter(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    /**
     * Sets nothing on this fragment.
     */
    @Override
    public void injectPrintReceiptBottomSheetFragment(PrintReceiptBottomSheetFragment fragment) {}

    @Override
    public void inject(PayLinkFragment fragment) {
      AppComponentImpl singleton = singletonCImpl;
      // IKBaseFragment's two members.
      IKBaseFragmentMembersInjector.injectViewModelFactory(fragment, singleton.alertsServiceProvider.get());
      IKBaseFragmentMembersInjector.injectPreferences(fragment, singleton.loggerProvider.get());
    }

    @Override
    public void injectAnalytics1(Analytics1Fragment fragment) {
      // One member from the alerts service.
      FragmentMembersInjector.injectViewModelFactory(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    @Override
    public void injectFragment(ProductSelectionFragment fragment) {
      // One member from the alerts service.
      ProductSelectionMembersInjector.injectAlertsService(fragment, singletonCImpl.alertsServiceProvider.get());
    }

    /**
     * One class serves this component's two bindings and chooses by id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl singletonCImpl;
      public final ActivityComponentImpl activityCImpl;
      public final FragmentCImpl fragmentCImpl;
      /**
       * 0 for the transaction controller, 1 for the device connector.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl singletonC, ActivityComponentImpl activityC, FragmentCImpl fragmentC, int bindingId) {
        singletonCImpl = singletonC;
        activityCImpl = activityC;
        fragmentCImpl = fragmentC;
        id = bindingId;
      }

      // Creates the fragment-scoped binding registered under this id.
      @Override
      public T get() {
        AppComponentImpl singleton = singletonCImpl;
        int bindingId = id;
        // Only ids 0 and 1 are valid; any other id throws AssertionError carrying it.
        if (bindingId != 0) {
          if (bindingId != 1) {
            throw new AssertionError(bindingId);
          }
          // Id 1: the device connector from the activity's mediator (activity id 8) and the shared
          // SDK.
          return (T) PaymentSdkFactory.providePaymentSdk(activityCImpl.deviceFactoryMediatorProvider.get(), singleton.velsarioSdkProvider.get());
        }
        // Id 0 builds the transaction controller on the device connector from this component's own
        // provider field, so both come from the same FragmentCImpl. The other three inputs come
        // from the singleton component.
        return (T) PayDependenciesFactory.providePayDependencies(fragmentCImpl.paymentSdkProvider.get(), singleton.binListSdkRepositoryProvider.get(),
            singleton.emvConfigDataSourceProvider.get(), singleton.coroutineScopeProvider.get());
      }
    }
  }

    /**
     * Builds a ServiceComponentImpl once a service has been supplied.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      // The service must be set first, but it is not passed to the component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl();
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here rather than at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Collects the SavedStateHandle and lifecycle each view model needs, then builds a new
   * ViewModelComponentImpl over the stored singleton and retained components.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final AppComponentImpl singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
      singletonCImpl = singletonC;
      activityRetainedCImpl = activityRetainedC;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      // Both values must be set, in either order, before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A fresh set of module instances is created on every build, so two view-model components
      // never share module state. savedStateHandle is the only builder value handed to
      // ViewModelComponentImpl.
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, new MerchantProfileModule(), new ReceiptUseCaseModule(),
          new app.inject.vend.VendUseCaseFactory(), savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException at once.
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      // The lifecycle is required by build() but is not handed to the component.
      viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Builds a ViewComponentImpl once a view has been supplied.
   */
  public static final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public View view;

    @Override
    public dagger.hilt.android.components.ViewComponent build() {
      // The view must be set first, but it is not passed to the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl();
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class ViewWithFragmentCBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public dagger.hilt.android.components.ViewWithFragmentComponent build() {
      // Same requirement as ViewCBuilder: the view must be set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl();
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Carries the singleton, retained and activity components so every fragment component built
   * reaches the same activity providers.
   */
  public static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponentImpl singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final ActivityComponentImpl activityCImpl;

    public FragmentCBuilder(AppComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC, ActivityComponentImpl activityC) {
      singletonCImpl = singletonC;
      activityRetainedCImpl = activityRetainedC;
      activityCImpl = activityC;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
      // The fragment must be set, but FragmentCImpl does not receive it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      ActivityRetainedComponentImpl activityRetainedC = activityRetainedCImpl;
      ActivityComponentImpl activityC = activityCImpl;
      AppComponentImpl singletonC = singletonCImpl;
      // A new FragmentCImpl on every build, so each fragment component has its own device
      // connector and controller.
      return new FragmentCImpl(singletonC, activityRetainedC, activityC);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Carries the singleton and retained components into each activity component.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;
    public final AppComponentImpl singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
      singletonCImpl = singletonC;
      activityRetainedCImpl = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException at once.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
      // The activity must be set. It becomes ActivityComponentImpl.activity, which every activity-level
      // binding that needs a Context receives, such as the NfcAdapter and Vibrator bindings.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Activity activityParam = activity;
      AppComponentImpl singletonC = singletonCImpl;
      ActivityRetainedComponentImpl activityRetainedC = activityRetainedCImpl;
      // Each build creates new activity-level providers, so nothing activity-level is shared
      // between two builds.
      return new ActivityComponentImpl(singletonC, activityRetainedC, activityParam);
    }
  }

  /**
   * Builds retained components over one singleton.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl singletonCImpl;

    /**
     * Set through savedStateHandleHolder; build() does not pass it on.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponentImpl singletonC) {
      singletonCImpl = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Hilt's retained component manager hands over the holder of the activity's saved state.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // No inputs are required, so build never fails here. Every call creates a new
      // ActivityRetainedComponentImpl tied to the same singleton component.
      return new ActivityRetainedComponentImpl(singletonCImpl);
    }
  }
}
