package app.di5;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.ext.EmergeDispatcherProvider;
import com.velsario.error.ErrorMap;
import com.velsario.iksdk.android.common.auth.ui.AuthViewModel;
import com.velsario.iksdk.android.common.network.domian.ObserveNetworkStatusUseCase;
import com.velsario.iksdk.android.mirivo.connectivity.di.MirivoBluetoothModule_ProvideBluetoothUsecaseFactory;
import com.velsario.iksdk.android.mirivo.connectivity.di.MirivoBluetoothModule_ProvidesBluetoothConnectionManagerFactory;
import com.velsario.iksdk.android.mirivo.connectivity.di.MirivoBluetoothModule_ProvidesStorageRepositoryFactory;
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel;
import com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.device.capabilities.DeviceCapabilitiesMediator;
import com.velsario.iksdk.device.capabilities.domain.GetCapabilitiesUseCase;
import com.velsario.iksdk.device.sim.apn.domain.ApnPreferences;
import com.velsario.iksdk.device.sim.domain.usecase.CancelConfigureSimWorkerUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.ConfigureCurrentSimUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.GetConfigureSimWorkerUpdatesUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.GetUseVelsarioSimEnabledUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.ResetLastApnCheckTimeUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.SetUseVelsarioSimEnabledUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.StartConfigureSimWorkerUseCase;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;
import com.velsario.iksdk.device.sim.ui.ApnSettingsViewModel;
import app.di2.TapOnPhoneServiceFactory;
import app.di2.CardDetectsRepositoryFactory;
import app.di2.SendPayLinkUseCaseFactory;
import app.di2.TutorialUseCaseFactory;
import app.di2.AirtimeDataUseCaseFactory;
import app.di2.CartUseCaseFactory;
import app.di2.TapOnPhoneRepositoryFactory;
import app.di2.IoDispatcherFactory;
import app.di2.ManageRepositoryFactory;
import app.di2.ChangeToStrongPasswordUseCaseFactory;
import app.di2.DefaultDispatcherFactory;
import app.di2.LoginUseCaseFactory;
import app.di2.ProductRepositoryFactory;
import app.di2.SplashUseCaseFactory;
import app.di2.SendPayLinkModuleFactory;
import app.di2.ViewStateFactory;
import app.di2.SplashRepositoryFactory;
import app.di2.ReceiptServiceFactory;
import app.di2.LoginUseCaseFactory2;
import app.di2.TransactionHistoryRepositoryFactory;
import app.di2.LoginUseCaseProviderFactory;
import app.di2.ProductUseCaseFactory;
import app.di2.SplashScreenUseCaseFactory;
import app.di2.UserTokenDetailsUseCaseFactory;
import app.di2.NiServiceFactory;
import app.di2.BnServiceFactory;
import app.di2.EmergeDispatcherProviderFactory;
import app.di2.InsertNotificationUseCaseFactory;
import app.di2.LoggerFactory;
import app.di2.VendRepositoryFactory;
import app.di2.NotificationManagerFactory;
import app.di2.ManageDataSourceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import ik.emerge.velsario.agreements.ui.UserAgreementsViewModel;
import ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase;
import ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase;
import ik.emerge.velsario.appupdate.ui.AppUpdateViewModel;
import ik.emerge.velsario.binlist.BinListRepository;
import ik.emerge.velsario.binlist.BinListViewModel;
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerDeviceViewModel;
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel;
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothTransactionViewModel;
import ik.emerge.velsario.bluetoothdevices.usecases.BluetoothConnectionUseCase;
import ik.emerge.velsario.cart.ui.CartViewModel;
import ik.emerge.velsario.cart.usecases.GetCartQuantitySumUseCase;
import ik.emerge.velsario.cart.usecases.GetCartTotalCostUseCase;
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase;
import ik.emerge.velsario.cashadvance.ui.CheckCashAdvanceViewModel;
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase;
import ik.emerge.velsario.cashadvance.usecases.GiveCAConsentUseCase;
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceStatsViewModel;
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceViewModel;
import ik.emerge.velsario.bratelor.BrateLorViewModel;
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;
import ik.emerge.velsario.bratelor.viewmodel.EmailBrateLorViewModel;
import ik.emerge.velsario.centraltransactions.modules.calculator.ui.CalculatorViewModel;
import ik.emerge.velsario.centraltransactions.modules.cart2.CartRepository;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteCartUseCase;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.FetchCartByIdUseCase;
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetOrCreateUseCase;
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
import ik.emerge.velsario.centraltransactions.usecases.GetAdditionalTempFieldsUseCase;
import ik.emerge.velsario.common.usecases.userdetails.UserTokenDetailsUseCase;
import app.di.notification.emerge.velsario.environment.EnvironmentRepository;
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
import ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase;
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
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase;
import ik.emerge.velsario.payments.PaymentsViewModel;
import ik.emerge.velsario.payments.card.datects.ui.viewmodels.DatectsCardPaymentViewModel;
import ik.emerge.velsario.payments.card.taponphone.ui.viewmodels.TopPaymentViewModel;
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel;
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopEnrollmentViewModel;
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkViewModel;
import ik.emerge.velsario.payments.modules.sendpaylink.usecases.SendPayLinkUseCase;
import ik.emerge.velsario.receipts.SendReceiptViewModel;
import ik.emerge.velsario.settings.SettingsViewModel;
import ik.emerge.velsario.settings.deviceselection.CardMachineViewModel;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutViewModel;
import ik.emerge.velsario.settings.modules.help.HelpViewModel;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsViewModel;
import ik.emerge.velsario.splashscreen.ui.SplashViewModel;
import ik.emerge.velsario.transaction.cash.ui.CashPaymentViewModel;
import ik.emerge.velsario.transaction.mirivo.microservices.data.MirivoTransactionRepository;
import ik.emerge.velsario.transaction.mirivo.microservices.ui.viewmodel.MirivoTransactionsViewModel;
import ik.emerge.velsario.transaction.products.ProductSelectionViewModel;
import ik.emerge.velsario.transaction.reference.TransactionReferenceViewModel;
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionViewModel;
import ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase;
import ik.emerge.velsario.transactionhistory.modules.details.data.repository.TransactionDetailsRepository;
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
import ik.emerge.velsario.vend.modules.basket.data.repository.BasketRepository;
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
import okhttp3.OkHttpClient;

public final class AppComponent {
  /**
   * Empty subclass. Everything it does comes from BaseConfigurationModule.
   */
  public static final class ConfigurationModuleStub extends BaseConfigurationModule {}

  /**
   * Empty subclass. Everything it does comes from BaseActivityScope.
   */
  public static final class ActivityScope extends BaseActivityScope {}

  /**
   * Empty subclass. Everything it does comes from BaseActivityComponent.
   */
  public static final class ActivityComponent extends BaseActivityComponent {}

  /**
   * Per-feature graph. It holds the feature modules, the SavedStateHandle and one provider per
   * view model, plus providers for the repositories and use cases that more than one case reads.
   * The mixed typed fields are read inside SwitchingProvider.get() through .get().
   */
  public static final class FeatureComponent extends BaseFeatureComponent {
    /**
     * Root graph used for shared singletons. SwitchingProvider cases reach it as
     * feature.appComponent.
     */
    public final AppComponentImpl appComponent;

    /**
     * The VendModule, passed as the first argument to every venddi factory in cases 5, 46, 47, 54,
     * 76, 77 and 78.
     */
    public final venddi.VendModule component;

    public final datecsdi.MirivoTransactionModule mirivoModule;

    /**
     * The one SavedStateHandle of this component. Cases 14, 17, 21, 42, 44, 51, 52 and 56 read
     * this final field directly, so every view model they build from the same FeatureComponent
     * shares this handle and sees each other's saved keys.
     */
    public final SavedStateHandle savedStateHandle;

    public final featuredi.FeatureModule featureModule;

    public final managedi.ManageModule manageModule;

    public final receiptsdi.ReceiptsModule receiptsModule;

    public final staffdi.StaffModule staffModule;

    public final sunmidi.SunmiModule sunmiModule;

    public final historydi.TransactionHistoryModule transactionHistoryModule;

    public final referencedi.TransactionReferenceModule transactionReferenceModule;

    public final app.tutorial2.TutorialModule tutorialModule;

    public final SwitchingProvider aboutViewModelProvider;

    public final SwitchingProvider addEditStaffViewModelProvider;

    public final SwitchingProvider apnSettingsViewModelProvider;

    public final SwitchingProvider appUpdateViewModelProvider;

    public final SwitchingProvider authViewModelProvider;

    public final SwitchingProvider basketViewModelProvider;

    public final SwitchingProvider binListViewModelProvider;

    public final javax.inject.Provider<MirivoTransactionRepository> mirivoTransactionRepositoryProvider;

    public final SwitchingProvider bluetoothDeviceViewModelProvider;

    public final SwitchingProvider bluetoothTransactionViewModelProvider;

    public final SwitchingProvider businessAnalyticsViewModelProvider;

    public final SwitchingProvider calculatorViewModelProvider;

    public final SwitchingProvider transactionCalculatorViewModelProvider;

    public final SwitchingProvider cardMachineViewModelProvider;

    public final SwitchingProvider cartViewModelProvider;

    public final SwitchingProvider cashAdvanceStatsViewModelProvider;

    public final SwitchingProvider cashAdvanceViewModelProvider;

    public final SwitchingProvider cashPaymentViewModelProvider;

    public final SwitchingProvider brateLorViewModelProvider;

    public final SwitchingProvider centralTransactionHomeViewModelProvider;

    public final SwitchingProvider checkCashAdvanceViewModelProvider;

    public final SwitchingProvider checkoutViewModelProvider;

    public final SwitchingProvider checkoutUiViewModelProvider;

    public final SwitchingProvider confirmPasswordViewModelProvider;

    public final SwitchingProvider currentPasswordViewModelProvider;

    public final SwitchingProvider mirivoDeviceListViewModelProvider;

    public final SwitchingProvider mirivoTransactionsViewModelProvider;

    public final SwitchingProvider datectsCardPaymentViewModelProvider;

    public final SwitchingProvider deviceIdViewModelProvider;

    public final SwitchingProvider emailBrateLorViewModelProvider;

    public final SwitchingProvider environmentViewModelProvider;

    public final SwitchingProvider helpViewModelProvider;

    public final SwitchingProvider homeViewModelProvider;

    public final SwitchingProvider inboxViewModelProvider;

    public final SwitchingProvider locationViewModelProvider;

    public final SwitchingProvider merchantDetailsViewModelProvider;

    public final SwitchingProvider merchantStatusViewModelProvider;

    public final SwitchingProvider moreViewModelProvider;

    public final SwitchingProvider myStaffViewModelProvider;

    public final javax.inject.Provider<ik.emerge.velsario.network.NetworkStatusRepository> networkStatusRepositoryProvider;

    public final SwitchingProvider networkViewModelProvider;

    public final SwitchingProvider payMeViewModelProvider;

    public final SwitchingProvider payTransactionViewModelProvider;

    public final SwitchingProvider payWithIkWalletViewModelProvider;

    public final SwitchingProvider paymentsViewModelProvider;

    public final SwitchingProvider prepaidProductsViewModelProvider;

    public final SwitchingProvider printReceiptViewModelProvider;

    public final SwitchingProvider printerDrawerDeviceViewModelProvider;

    public final SwitchingProvider refundViewModelProvider;

    public final SwitchingProvider selectPaymentViewModelProvider;

    public final SwitchingProvider sendPayLinkViewModelProvider;

    public final SwitchingProvider sendReceiptViewModelProvider;

    public final javax.inject.Provider<ResetLastApnCheckTimeUseCase> resetLastApnCheckTimeUseCaseProvider;

    public final SwitchingProvider settingsViewModelProvider;

    public final javax.inject.Provider<ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository> sunmiTransactionRepositoryProvider;

    public final javax.inject.Provider<ik.emerge.velsario.transactionhistory.modules.details.usecases.FetchTransactionDetailsUseCase> fetchTransactionDetailsUseCaseProvider;

    public final javax.inject.Provider<ik.emerge.velsario.transactionhistory.modules.history.usecases.FetchTransactionHistoryUseCase> fetchTransactionHistoryUseCaseProvider;

    public final javax.inject.Provider<ik.emerge.velsario.agreements.UserAgreementRepository> userAgreementRepositoryProvider;

    public final SwitchingProvider walletViewModelProvider;

    public final SwitchingProvider welcomeViewModelProvider;

    /**
     * One provider class serves every binding of FeatureComponent and picks what to build from id.
     * Because of erasure the (T) casts in get() are unchecked. A provider whose id does not match
     * the T its holder expects therefore does not fail here; it fails with ClassCastException
     * where the caller first uses the result as the concrete type. get() never stores what it
     * builds, so each call runs the whole case again and returns whatever the new or factory calls
     * in that case produce.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponent;

      public final FeatureComponent featureComponent;

      /**
       * Selects the case in get(). Valid values run from 0 to 80; anything else throws.
       */
      public final int id;

      // Builds the binding selected by id.
      @Override
      public T get() {
        // Cases read shared singletons through both this provider's appComponent and
        // featureComponent.appComponent, and they mix the two freely. get() therefore needs both
        // fields non-null for every id, and moving a dependency from one path to the other only
        // keeps behaviour if the two point at the same AppComponentImpl.
        AppComponentImpl shared = appComponent;
        FeatureComponent feature = featureComponent;
        int providerId = id;
        // Handled ids run from 0 to 80, one binding each. Nothing here checks that a caller asked
        // for the type its id produces, so renumbering or reordering cases must be matched
        // wherever SwitchingProvider ids are assigned. Appending a new binding as 81 leaves every
        // existing id unchanged.
        switch (providerId) {
          case 0:
            {
              ik.emerge.velsario.transaction.sunmi.usecases.DeviceInfoUseCase deviceInfoUseCase = AppComponentImpl.deviceInfoUseCase(shared);
              return (T) new AboutViewModel(deviceInfoUseCase);
            }
          case 1:
            {
              staffusecases.AddEditStaffUseCase addEditStaffUseCase = AppComponentImpl.addEditStaffUseCase(shared);
              return (T) new AddEditStaffViewModel(addEditStaffUseCase);
            }
          case 2:
            {
              SimConfigurationUtils simConfigurationUtils = feature.appComponent.simConfigurationUtils();
              ConfigureCurrentSimUseCase configureCurrentSimUseCase = new ConfigureCurrentSimUseCase(simConfigurationUtils);
              LogApnCorrectionUtils logApnCorrectionUtils = shared.logApnCorrectionUtils();
              AppComponentImpl root = feature.appComponent;
              // ApnSettingsViewModel and SettingsViewModel (case 58) each build configure, start
              // and cancel SIM use cases from the same sources: SimConfigurationUtils,
              // workManagerProvider and apnPreferencesProvider. Keeping both cases wired alike
              // keeps both screens acting on the same SIM worker and preferences.
              WorkManager workManager = root.workManagerProvider.get();
              StartConfigureSimWorkerUseCase startConfigureSimWorkerUseCase = new StartConfigureSimWorkerUseCase(workManager);
              // Worker updates come from a FeatureComponent helper, while start and cancel are
              // built inline around workManagerProvider. Updates only reflect work from this
              // screen if that helper observes the same WorkManager.
              GetConfigureSimWorkerUpdatesUseCase getConfigureSimWorkerUpdatesUseCase = FeatureComponent.getConfigureSimWorkerUpdatesUseCase(feature);
              ApnPreferences apnPreferences = root.apnPreferencesProvider.get();
              GetUseVelsarioSimEnabledUseCase getUseVelsarioSimEnabledUseCase = new GetUseVelsarioSimEnabledUseCase(apnPreferences);
              WorkManager workManager1 = root.workManagerProvider.get();
              CancelConfigureSimWorkerUseCase cancelConfigureSimWorkerUseCase = new CancelConfigureSimWorkerUseCase(workManager1);
              DispatcherProvider dispatcherProvider = shared.dispatcherProviderProvider.get();
              return (T) new ApnSettingsViewModel(configureCurrentSimUseCase, logApnCorrectionUtils, startConfigureSimWorkerUseCase,
                  getConfigureSimWorkerUpdatesUseCase, getUseVelsarioSimEnabledUseCase, cancelConfigureSimWorkerUseCase,
                  dispatcherProvider);
            }
          case 3:
            {
              appupdateusecases.CheckForUpdateUseCase checkForUpdateUseCase = FeatureComponent.checkForUpdateUseCase(feature);
              // Start and complete each call appUpdateManager separately. They share update state
              // only if that method returns one manager.
              appupdateusecases.StartUpdateUseCase startUpdateUseCase = appupdatedi.ProvideStartUpdateUseCaseFactory.provide(AppComponentImpl.appUpdateManager(feature.appComponent));
              appupdateusecases.CompleteUpdateUseCase completeUpdateUseCase = appupdatedi.ProvideCompleteUpdateUseCaseFactory.provide(AppComponentImpl.appUpdateManager(feature.appComponent));
              return (T) new AppUpdateViewModel(checkForUpdateUseCase, startUpdateUseCase, completeUpdateUseCase);
            }
          case 4:
            {
              ObserveNetworkStatusUseCase observeNetworkStatusUseCase = FeatureComponent.observeNetworkStatusUseCase(feature);
              DispatcherProvider dispatcherProvider = shared.dispatcherProviderProvider.get();
              return (T) new AuthViewModel(observeNetworkStatusUseCase, dispatcherProvider);
            }
          case 5:
            {
              ik.emerge.velsario.vend.modules.basket.usecases.GetBasketItemsUseCase getBasketItemsUseCase = FeatureComponent.getBasketItemsUseCase(feature);
              BasketRepository basketRepository = feature.basketRepository();
              venddi.VendModule vendModule = feature.component;
              // Add, delete and clear go through VendModule factories, while update is constructed
              // directly. Each one calls basketRepository() separately.
              AddBasketItemUseCase addBasketItemUseCase = venddi.ProvideAddBasketItemUseCaseFactory.provide(vendModule, basketRepository);
              BasketRepository basketRepository1 = feature.basketRepository();
              UpdateBasketItemUseCase updateBasketItemUseCase = new UpdateBasketItemUseCase(basketRepository1);
              DeleteBasketItemsUsecase deleteBasketItemsUsecase = venddi.ProvideDeleteBasketItemsUseCaseFactory.provide(vendModule, feature.basketRepository());
              ik.emerge.velsario.vend.modules.basket.usecases.ClearBasketUseCase clearBasketUseCase = venddi.ProvideClearBasketUseCaseFactory.provide(vendModule, feature.basketRepository());
              return (T) new BasketViewModel(getBasketItemsUseCase, addBasketItemUseCase, updateBasketItemUseCase,
                  deleteBasketItemsUsecase, clearBasketUseCase);
            }
          case 6:
            {
              binlistusecases.GetBinInfoUseCase getBinInfoUseCase = binlistdi.ProvideGetBinInfoUseCaseFactory.provide(feature.appComponent.binListRepositoryProvider.get());
              return (T) new BinListViewModel(getBinInfoUseCase);
            }
          case 7:
            {
              ik.emerge.velsario.bluetoothdevices.usecases.BluetoothPermissionUseCase bluetoothPermissionUseCase = FeatureComponent.bluetoothPermissionUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.ConnectBluetoothDeviceUseCase connectBluetoothDeviceUseCase = FeatureComponent.connectBluetoothDeviceUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.GetConnectedDeviceUseCase getConnectedDeviceUseCase = FeatureComponent.getConnectedDeviceUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.StopBluetoothScanUseCase stopBluetoothScanUseCase = FeatureComponent.stopBluetoothScanUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.PairBluetoothDeviceUseCase pairBluetoothDeviceUseCase = FeatureComponent.pairBluetoothDeviceUseCase(feature);
              AppComponentImpl root = feature.appComponent;
              // Saved device, Bluetooth events and connection are built directly on
              // bluetoothDeviceRepositoryProvider. The remaining Bluetooth use cases come from
              // FeatureComponent helpers.
              ik.emerge.velsario.bluetoothdevices.usecases.GetSavedDeviceUseCase getSavedDeviceUseCase = bluetoothdi.ProvideGetSavedDeviceUseCaseFactory.provide(root.bluetoothDeviceRepositoryProvider.get());
              ik.emerge.velsario.bluetoothdevices.usecases.SaveDeviceUseCase saveDeviceUseCase = FeatureComponent.saveDeviceUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.ScanBluetoothDevicesUseCase scanBluetoothDevicesUseCase = FeatureComponent.scanBluetoothDevicesUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.BluetoothStateUseCase bluetoothStateUseCase = FeatureComponent.bluetoothStateUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.DisconnectBluetoothDeviceUseCase disconnectBluetoothDeviceUseCase = FeatureComponent.disconnectBluetoothDeviceUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.UnpairBluetoothDeviceUseCase unpairBluetoothDeviceUseCase = FeatureComponent.unpairBluetoothDeviceUseCase(feature);
              printerusecases.PrintTestPageUseCase printTestPageUseCase = FeatureComponent.printTestPageUseCase(feature);
              printerusecases.PrinterSettingsUseCase printerSettingsUseCase = FeatureComponent.printerSettingsUseCase(feature);
              printerusecases.PrinterStatusUseCase printerStatusUseCase = FeatureComponent.printerStatusUseCase(feature);
              ik.emerge.velsario.bluetoothdevices.usecases.GetPairedDevicesUseCase getPairedDevicesUseCase = FeatureComponent.getPairedDevicesUseCase(feature);
              printerusecases.BluetoothEventsUseCase bluetoothEventsUseCase = bluetoothdi.ProvideBluetoothEventsUseCaseFactory.provide(root.bluetoothDeviceRepositoryProvider.get());
              BluetoothConnectionUseCase bluetoothConnectionUseCase = bluetoothdi.ProvideBluetoothConnectionUseCaseFactory.provide(root.bluetoothDeviceRepositoryProvider.get());
              ik.emerge.velsario.transaction.mirivo.microservices.usecases.MirivoTerminalUseCase mirivoTerminalUseCase = FeatureComponent.mirivoTerminalUseCase(feature);
              MirivoTransactionRepository mirivoTransactionRepository = feature.mirivoTransactionRepositoryProvider.get();
              ik.emerge.velsario.transaction.mirivo.microservices.usecases.MirivoTransactionStatusUseCase mirivoTransactionStatusUseCase = new ik.emerge.velsario.transaction.mirivo.microservices.usecases.MirivoTransactionStatusUseCase(mirivoTransactionRepository);
              // Nineteen positional arguments, ending with the Mirivo terminal and transaction
              // status use cases. Their order must follow the BluetoothDeviceViewModel
              // constructor.
              return (T) new BluetoothDeviceViewModel(bluetoothPermissionUseCase, connectBluetoothDeviceUseCase,
                  getConnectedDeviceUseCase, stopBluetoothScanUseCase, pairBluetoothDeviceUseCase, getSavedDeviceUseCase,
                  saveDeviceUseCase, scanBluetoothDevicesUseCase, bluetoothStateUseCase, disconnectBluetoothDeviceUseCase,
                  unpairBluetoothDeviceUseCase, printTestPageUseCase, printerSettingsUseCase, printerStatusUseCase,
                  getPairedDevicesUseCase, bluetoothEventsUseCase, bluetoothConnectionUseCase, mirivoTerminalUseCase,
                  mirivoTransactionStatusUseCase);
            }
          case 8:
            // This case yields a repository, not a view model. It is the type
            // mirivoTransactionRepositoryProvider supplies to cases 7 and 26. It joins the
            // feature's mirivoModule with shared singletons: bin list SDK, Mirivo API, API client
            // and application scope.
            return (T) datecsdi.ProvideMirivoTransactionRepositoryFactory.provide(feature.mirivoModule, shared.binListSdkRepositoryProvider.get(),
                shared.mirivoApiProvider.get(), shared.apiClientProvider.get(), shared.applicationScopeProvider.get());
          case 9:
            {
              // Events and connection are built the same way as in case 7, each on its own get()
              // of bluetoothDeviceRepositoryProvider.
              printerusecases.BluetoothEventsUseCase bluetoothEventsUseCase = bluetoothdi.ProvideBluetoothEventsUseCaseFactory.provide(feature.appComponent.bluetoothDeviceRepositoryProvider.get());
              BluetoothConnectionUseCase bluetoothConnectionUseCase = bluetoothdi.ProvideBluetoothConnectionUseCaseFactory.provide(feature.appComponent.bluetoothDeviceRepositoryProvider.get());
              return (T) new BluetoothTransactionViewModel(bluetoothEventsUseCase, bluetoothConnectionUseCase);
            }
          case 10:
            {
              analyticsusecases.BusinessAnalyticsUseCase businessAnalyticsUseCase = AppComponentImpl.businessAnalyticsUseCase(shared);
              return (T) new BusinessAnalyticsViewModel(businessAnalyticsUseCase);
            }
          case 11:
            {
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.AddItemToCartUseCase addItemToCartUseCase = FeatureComponent.addItemToCartUseCase(feature);
              GetOrCreateUseCase getOrCreateUseCase = FeatureComponent.getOrCreateUseCase(feature);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.ObserveCartUseCase observeCartUseCase = feature.observeCartUseCase();
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteActiveCartUseCase deleteActiveCartUseCase = FeatureComponent.deleteActiveCartUseCase(feature);
              AppComponentImpl root = feature.appComponent;
              // Delete, remove and fetch each take their own get() from cartRepositoryProvider.
              // They affect the same cart data only if that provider returns one repository.
              CartRepository cartRepository = root.cartRepositoryProvider.get();
              DeleteCartUseCase deleteCartUseCase = new DeleteCartUseCase(cartRepository);
              CartRepository cartRepository1 = root.cartRepositoryProvider.get();
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.RemoveItemFromCartUseCase removeItemFromCartUseCase = new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.RemoveItemFromCartUseCase(cartRepository1);
              CartRepository cartRepository2 = root.cartRepositoryProvider.get();
              FetchCartByIdUseCase fetchCartByIdUseCase = new FetchCartByIdUseCase(cartRepository2);
              return (T) new CalculatorViewModel(addItemToCartUseCase, getOrCreateUseCase, observeCartUseCase,
                  deleteActiveCartUseCase, deleteCartUseCase, removeItemFromCartUseCase, fetchCartByIdUseCase);
            }
          case 12:
            {
              // The tap-on-phone service is built as in case 13. Settings come from the
              // FeatureComponent helper.
              BluetoothConnectionUseCase bluetoothConnectionUseCase = bluetoothdi.ProvideBluetoothConnectionUseCaseFactory.provide(feature.appComponent.bluetoothDeviceRepositoryProvider.get());
              taponphoneservice.TapOnPhoneService tapOnPhoneService = TapOnPhoneServiceFactory.provide(TapOnPhoneRepositoryFactory.provide());
              homeusecases.CalculatorUseCase calculatorUseCase = AppComponentImpl.calculatorUseCase(shared);
              settingsusecases.GetSettingsUseCase getSettingsUseCase = FeatureComponent.getSettingsUseCase(feature);
              // The fully qualified name is needed because CalculatorViewModel is already imported
              // from the central transactions calculator package for case 11. The two are
              // different classes with different dependencies.
              return (T) new ik.emerge.velsario.transaction.calculator.CalculatorViewModel(bluetoothConnectionUseCase,
                  tapOnPhoneService, calculatorUseCase, getSettingsUseCase);
            }
          case 13:
            {
              // Card machine selection needs the user session and a tap-on-phone service built
              // here from TapOnPhoneRepositoryFactory output.
              ik.emerge.velsario.login.usecases.UserSessionUseCase userSessionUseCase = feature.userSessionUseCase();
              taponphoneservice.TapOnPhoneService tapOnPhoneService = TapOnPhoneServiceFactory.provide(TapOnPhoneRepositoryFactory.provide());
              return (T) new CardMachineViewModel(userSessionUseCase, tapOnPhoneService);
            }
          case 14:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              ik.emerge.velsario.cart.usecases.CartTransactionUseCase cartTransactionUseCase = feature.cartTransactionUseCase();
              // Cart items come from transactionCartRepositoryProvider, while the summary below
              // comes from cartItemRepositoryProvider. These are two different repositories.
              ik.emerge.velsario.cart.usecases.GetCartItemsUseCase getCartItemsUseCase = cartdi.ProvideGetCartItemsUseCaseFactory.provide(feature.appComponent.transactionCartRepositoryProvider.get());
              ik.emerge.velsario.cart.usecases.AddCartItemUseCase addCartItemUseCase = FeatureComponent.addCartItemUseCase(feature);
              GetCartTotalCostUseCase getCartTotalCostUseCase = FeatureComponent.getCartTotalCostUseCase(feature);
              GetTransactionItemsUseCase getTransactionItemsUseCase = FeatureComponent.getTransactionItemsUseCase(feature);
              ik.emerge.velsario.cart.usecases.ClearCartItemsUseCase clearCartItemsUseCase = FeatureComponent.clearCartItemsUseCase(feature);
              ik.emerge.velsario.cart.usecases.CartSummaryUseCase cartSummaryUseCase = cartsummarydi.ProvideCartSummaryUseCaseFactory.provide(feature.appComponent.cartItemRepositoryProvider.get());
              ik.emerge.velsario.cart.usecases.IncreaseItemQuantityUseCase increaseItemQuantityUseCase = FeatureComponent.increaseItemQuantityUseCase(feature);
              ik.emerge.velsario.cart.usecases.DecreaseItemQuantityUseCase decreaseItemQuantityUseCase = FeatureComponent.decreaseItemQuantityUseCase(feature);
              ik.emerge.velsario.cart.usecases.RemoveCartItemUseCase removeCartItemUseCase = FeatureComponent.removeCartItemUseCase(feature);
              ik.emerge.velsario.cart.usecases.CartDiscountUseCase cartDiscountUseCase = FeatureComponent.cartDiscountUseCase(feature);
              ik.emerge.velsario.cart.usecases.SaveCartUseCase saveCartUseCase = FeatureComponent.saveCartUseCase(feature);
              GetCartQuantitySumUseCase getCartQuantitySumUseCase = FeatureComponent.getCartQuantitySumUseCase(feature);
              // Fourteen positional arguments, with the SavedStateHandle first. Their order must
              // follow the CartViewModel constructor.
              return (T) new CartViewModel(savedStateHandle, cartTransactionUseCase, getCartItemsUseCase, addCartItemUseCase,
                  getCartTotalCostUseCase, getTransactionItemsUseCase, clearCartItemsUseCase, cartSummaryUseCase,
                  increaseItemQuantityUseCase, decreaseItemQuantityUseCase, removeCartItemUseCase, cartDiscountUseCase,
                  saveCartUseCase, getCartQuantitySumUseCase);
            }
          case 15:
            // No dependencies; a new instance on every get().
            return (T) new CashAdvanceStatsViewModel();
          case 16:
            {
              ik.emerge.velsario.cashadvance.usecases.GetCashAdvanceOfferUseCase getCashAdvanceOfferUseCase = FeatureComponent.getCashAdvanceOfferUseCase(feature);
              sessionusecases.AccessTokenUseCase accessTokenUseCase = feature.accessTokenUseCase();
              return (T) new CashAdvanceViewModel(getCashAdvanceOfferUseCase, accessTokenUseCase);
            }
          case 17:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              settingsusecases.GetSettingsUseCase getSettingsUseCase = FeatureComponent.getSettingsUseCase(feature);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetActiveCartUseCase getActiveCartUseCase = FeatureComponent.getActiveCartUseCase(feature);
              AppComponentImpl root = feature.appComponent;
              ProfileDataSource profileDataSource = root.profileDataSourceProvider.get();
              CoroutineDispatcher ioDispatcher = IoDispatcherFactory.provide();
              // The cash payment repository comes from the root cashPaymentModule with the profile
              // data source and a fresh IO dispatcher from IoDispatcherFactory.
              // PerformCashPaymentUseCase then pairs it with the cart observer.
              CashPaymentRepository cashPaymentRepository = cashpaymentdi.ProvideCashPaymentRepositoryFactory.provide(root.cashPaymentModule, profileDataSource, ioDispatcher);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.ObserveCartUseCase observeCartUseCase = feature.observeCartUseCase();
              PerformCashPaymentUseCase performCashPaymentUseCase = new PerformCashPaymentUseCase(cashPaymentRepository, observeCartUseCase);
              // The cash service repository does its own get() on profileDataSourceProvider rather
              // than reusing the local profileDataSource above. It also uses NiServiceFactory
              // alongside the cash service API.
              CashServiceRepository cashServiceRepository = cashservicedi.ProvideCashServiceRepositoryFactory.provide(root.cashServiceApiProvider.get(), root.profileDataSourceProvider.get(), NiServiceFactory.provide());
              ik.emerge.velsario.centraltransactions.modules.cash.usecases.GetCashServiceUseCase getCashServiceUseCase = new ik.emerge.velsario.centraltransactions.modules.cash.usecases.GetCashServiceUseCase(cashServiceRepository);
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashPaymentSettingsUseCase cashPaymentSettingsUseCase = new ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashPaymentSettingsUseCase(appPreferences);
              GetAdditionalTempFieldsUseCase getAdditionalTempFieldsUseCase = FeatureComponent.getAdditionalTempFieldsUseCase(feature);
              return (T) new CashPaymentViewModel(savedStateHandle, getSettingsUseCase, getActiveCartUseCase,
                  performCashPaymentUseCase, getCashServiceUseCase, cashPaymentSettingsUseCase, getAdditionalTempFieldsUseCase);
            }
          case 18:
            {
              EmailBrateLorUseCase emailBrateLorUseCase = FeatureComponent.emailBrateLorUseCase(feature);
              return (T) new BrateLorViewModel(emailBrateLorUseCase);
            }
          case 19:
            {
              // ViewStateFactory yields the user preferences use case over AppPreferences. Cases
              // 37 and 41 use it the same way.
              homeusecases.UserPreferencesUseCase userPreferencesUseCase = ViewStateFactory.provide(shared.appPreferencesProvider.get());
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              GetOnboardingNotificationUseCase getOnboardingNotificationUseCase = FeatureComponent.getOnboardingNotificationUseCase(feature);
              return (T) new CentralTransactionHomeViewModel(userPreferencesUseCase, getCurrentEnvironmentUseCase,
                  getOnboardingNotificationUseCase);
            }
          case 20:
            {
              // Consent, check and status each call homeRepository(feature.appComponent)
              // separately. They share home data only if that method returns one repository.
              GiveCAConsentUseCase giveCAConsentUseCase = cashadvancedi.ProvideGiveCAConsentUseCaseFactory.provide(AppComponentImpl.homeRepository(feature.appComponent));
              CheckCashAdvanceUseCase checkCashAdvanceUseCase = cashadvancedi.ProvideCheckCashAdvanceUseCaseFactory.provide(AppComponentImpl.homeRepository(feature.appComponent));
              ik.emerge.velsario.cashadvance.usecases.CashAdvanceStatusUseCase cashAdvanceStatusUseCase = cashadvancedi.ProvideCashAdvanceStatusUseCaseFactory.provide(AppComponentImpl.homeRepository(feature.appComponent));
              return (T) new CheckCashAdvanceViewModel(giveCAConsentUseCase, checkCashAdvanceUseCase, cashAdvanceStatusUseCase);
            }
          case 21:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.ObserveCartUseCase observeCartUseCase = feature.observeCartUseCase();
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetActiveCartUseCase getActiveCartUseCase = FeatureComponent.getActiveCartUseCase(feature);
              AppComponentImpl root = feature.appComponent;
              // Remove, update and item count each do their own get() on cartRepositoryProvider,
              // the same pattern as case 11.
              CartRepository cartRepository = root.cartRepositoryProvider.get();
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.RemoveItemFromCartUseCase removeItemFromCartUseCase = new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.RemoveItemFromCartUseCase(cartRepository);
              CartRepository cartRepository1 = root.cartRepositoryProvider.get();
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.UpdateCartItemUseCase updateCartItemUseCase = new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.UpdateCartItemUseCase(cartRepository1);
              CartRepository cartRepository2 = root.cartRepositoryProvider.get();
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetCartItemCountUseCase getCartItemCountUseCase = new ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetCartItemCountUseCase(cartRepository2);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteActiveCartUseCase deleteActiveCartUseCase = FeatureComponent.deleteActiveCartUseCase(feature);
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              ik.emerge.velsario.settings.SettingsRepository settingsRepository = root.settingsRepositoryProvider.get();
              // Checkout options read both AppPreferences and the SettingsRepository, in that
              // constructor order.
              ik.emerge.velsario.centraltransactions.usecases.CheckoutOptionsUseCase checkoutOptionsUseCase = new ik.emerge.velsario.centraltransactions.usecases.CheckoutOptionsUseCase(appPreferences,
                  settingsRepository);
              return (T) new CheckoutViewModel(savedStateHandle, observeCartUseCase, getActiveCartUseCase,
                  removeItemFromCartUseCase, updateCartItemUseCase, getCartItemCountUseCase, deleteActiveCartUseCase,
                  getUserDetailsUseCase, checkoutOptionsUseCase);
            }
          case 22:
            {
              taponphone.TapOnPhoneManager tapOnPhoneManager = shared.tapOnPhoneManagerProvider.get();
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              ik.emerge.velsario.cart.usecases.CartReferenceUseCase cartReferenceUseCase = CartUseCaseFactory.provide(shared.transactionCartRepositoryProvider.get());
              CheckServerTimeUseCase checkServerTimeUseCase = homedi.ProvideCheckServerTimeUseCaseFactory.provide(AppComponentImpl.homeRepository(feature.appComponent));
              settingsusecases.GetSettingsUseCase getSettingsUseCase = FeatureComponent.getSettingsUseCase(feature);
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              ik.emerge.velsario.bluetoothdevices.usecases.GetSavedDeviceUseCase getSavedDeviceUseCase = bluetoothdi.ProvideGetSavedDeviceUseCaseFactory.provide(feature.appComponent.bluetoothDeviceRepositoryProvider.get());
              // Written fully qualified because the imported CheckoutViewModel (case 21) is a
              // different class from the central transactions checkout package. Changing the
              // import would silently swap which one either case builds.
              return (T) new ik.emerge.velsario.checkout.ui.viewmodels.CheckoutViewModel(tapOnPhoneManager,
                  getUserDetailsUseCase, cartReferenceUseCase, checkServerTimeUseCase, getSettingsUseCase,
                  getCurrentEnvironmentUseCase, getSavedDeviceUseCase);
            }
          case 23:
            {
              // The strong-password use case is built over the login repository from shared.
              ChangeToStrongPasswordUseCase changeToStrongPasswordUseCase = ChangeToStrongPasswordUseCaseFactory.provide(shared.loginRepository());
              return (T) new ConfirmPasswordViewModel(changeToStrongPasswordUseCase);
            }
          case 24:
            {
              // Login, session, credentials, environment and event tracking. Login and credentials
              // each call loginRepository() separately.
              LoginUseCase loginUseCase = LoginUseCaseProviderFactory.provide(shared.loginRepository());
              ik.emerge.velsario.login.usecases.UserSessionUseCase userSessionUseCase = feature.userSessionUseCase();
              ik.emerge.velsario.login.usecases.SaveCredentialsUseCase saveCredentialsUseCase = LoginUseCaseFactory2.provide(shared.loginRepository());
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              analyticsevents.TrackEventUseCase trackEventUseCase = analyticseventsdi.ProvideTrackEventUseCaseFactory.provide(shared.appPreferencesProvider.get());
              return (T) new CurrentPasswordViewModel(loginUseCase, userSessionUseCase, saveCredentialsUseCase,
                  getCurrentEnvironmentUseCase, trackEventUseCase);
            }
          case 25:
            {
              AppComponentImpl root = feature.appComponent;
              // The Mirivo connection manager receives the application Context from Hilt's
              // ApplicationContextModule and the application-level coroutine scope, nothing owned
              // by this view model. Case 26 repeats this exact construction.
              BluetoothDeviceUseCases bluetoothDeviceUseCases = MirivoBluetoothModule_ProvideBluetoothUsecaseFactory.provideBluetoothUsecase(MirivoBluetoothModule_ProvidesBluetoothConnectionManagerFactory.providesBluetoothConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule),
                  root.applicationScopeProvider.get()),
                  MirivoBluetoothModule_ProvidesStorageRepositoryFactory.providesStorageRepository());
              return (T) new MirivoDeviceListViewModel(bluetoothDeviceUseCases);
            }
          case 26:
            {
              ik.emerge.velsario.cart.usecases.CartTransactionUseCase cartTransactionUseCase = feature.cartTransactionUseCase();
              GetTransactionItemsUseCase getTransactionItemsUseCase = FeatureComponent.getTransactionItemsUseCase(feature);
              ik.emerge.velsario.cart.usecases.ClearCartItemsUseCase clearCartItemsUseCase = FeatureComponent.clearCartItemsUseCase(feature);
              // This is the first of three separate get() calls on
              // mirivoTransactionRepositoryProvider in this case, feeding cancel, status and
              // start. These three use cases act on one Mirivo transaction only if that provider
              // returns the same repository each time.
              MirivoTransactionRepository mirivoTransactionRepository = feature.mirivoTransactionRepositoryProvider.get();
              ik.emerge.velsario.transaction.mirivo.microservices.usecases.CancelMirivoTransactionUseCase cancelMirivoTransactionUseCase = new ik.emerge.velsario.transaction.mirivo.microservices.usecases.CancelMirivoTransactionUseCase(mirivoTransactionRepository);
              AppComponentImpl root = feature.appComponent;
              // This repeats case 25 so MirivoTransactionsViewModel gets its own
              // BluetoothDeviceUseCases. The two view models share connection state only through
              // what the connection manager and storage repository factories return.
              BluetoothDeviceUseCases bluetoothDeviceUseCases = MirivoBluetoothModule_ProvideBluetoothUsecaseFactory.provideBluetoothUsecase(MirivoBluetoothModule_ProvidesBluetoothConnectionManagerFactory.providesBluetoothConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule),
                  root.applicationScopeProvider.get()),
                  MirivoBluetoothModule_ProvidesStorageRepositoryFactory.providesStorageRepository());
              // The status use case needs the same repository instance as the cancel and start use
              // cases for a status read to reflect a start or cancel made through the others. Keep
              // these three sourced from the same provider.
              MirivoTransactionRepository mirivoTransactionRepository1 = feature.mirivoTransactionRepositoryProvider.get();
              ik.emerge.velsario.transaction.mirivo.microservices.usecases.MirivoTransactionStatusUseCase mirivoTransactionStatusUseCase = new ik.emerge.velsario.transaction.mirivo.microservices.usecases.MirivoTransactionStatusUseCase(mirivoTransactionRepository1);
              // The start use case combines the Mirivo repository with the bin list repository,
              // the bin list data source and the settings repository, all four passed in this
              // positional order. Note the switch to a second AppComponentImpl local; it is the
              // same feature.appComponent reference.
              MirivoTransactionRepository mirivoTransactionRepository2 = feature.mirivoTransactionRepositoryProvider.get();
              AppComponentImpl root2 = feature.appComponent;
              BinListRepository binListRepository = root2.binListRepositoryProvider.get();
              ik.emerge.velsario.binlist.BinListDataSource binListDataSource = root2.binListDataSourceProvider.get();
              ik.emerge.velsario.settings.SettingsRepository settingsRepository = root2.settingsRepositoryProvider.get();
              ik.emerge.velsario.transaction.mirivo.microservices.usecases.StartMirivoTransactionUseCase startMirivoTransactionUseCase = new ik.emerge.velsario.transaction.mirivo.microservices.usecases.StartMirivoTransactionUseCase(mirivoTransactionRepository2,
                  binListRepository, binListDataSource, settingsRepository);
              transactionlog.TransactionLogUseCase transactionLogUseCase = FeatureComponent.transactionLogUseCase(feature);
              ik.emerge.velsario.centraltransactions.usecases.CompleteTransactionUseCase completeTransactionUseCase = FeatureComponent.completeTransactionUseCase(feature);
              return (T) new MirivoTransactionsViewModel(cartTransactionUseCase, getTransactionItemsUseCase, clearCartItemsUseCase,
                  cancelMirivoTransactionUseCase, bluetoothDeviceUseCases, mirivoTransactionStatusUseCase,
                  startMirivoTransactionUseCase, transactionLogUseCase, completeTransactionUseCase);
            }
          case 27:
            {
              ik.emerge.velsario.cart.usecases.CartTransactionUseCase cartTransactionUseCase = feature.cartTransactionUseCase();
              GetTransactionItemsUseCase getTransactionItemsUseCase = FeatureComponent.getTransactionItemsUseCase(feature);
              // The payment use case is made by VendRepositoryFactory over the repository from
              // CardDetectsRepositoryFactory. That repository takes Context, API client, login
              // repository and device details.
              ik.emerge.velsario.payments.card.datects.usecases.DatectsPaymentUseCase datectsPaymentUseCase = VendRepositoryFactory.provide(CardDetectsRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule),
                  shared.apiClientProvider.get(), shared.loginRepository(), shared.deviceDetailsProvider.get()));
              // The counter increment uses feature.appComponent.loginRepository(), while the
              // payment repository above uses shared.loginRepository().
              IncrementCounterStateUseCase incrementCounterStateUseCase = homedi.ProvideIncrementCounterStateUseCaseFactory.provide(feature.appComponent.loginRepository());
              ik.emerge.velsario.login.usecases.UserSessionUseCase userSessionUseCase = feature.userSessionUseCase();
              settingsusecases.GetSettingsUseCase getSettingsUseCase = FeatureComponent.getSettingsUseCase(feature);
              return (T) new DatectsCardPaymentViewModel(cartTransactionUseCase, getTransactionItemsUseCase, datectsPaymentUseCase,
                  incrementCounterStateUseCase, userSessionUseCase, getSettingsUseCase);
            }
          case 28:
            // No dependencies; a new instance on every get().
            return (T) new DeviceIdViewModel();
          case 29:
            {
              EmailBrateLorUseCase emailBrateLorUseCase = FeatureComponent.emailBrateLorUseCase(feature);
              return (T) new EmailBrateLorViewModel(emailBrateLorUseCase);
            }
          case 30:
            {
              // "Get all" uses its own environmentRepository() call, while get and set reuse the
              // local environmentModule. Set also needs environmentSettings().
              GetAllEnvironmentsUseCase getAllEnvironmentsUseCase = environmentdi.ProvideGetAllEnvironmentsUseCaseFactory.provide(shared.environmentModule, shared.environmentRepository());
              EnvironmentRepository environmentRepository = shared.environmentRepository();
              app.di.environment.EnvironmentModule environmentModule = shared.environmentModule;
              GetEnvironmentUseCase getEnvironmentUseCase = environmentdi.ProvideGetEnvironmentUseCaseFactory.provide(environmentModule, environmentRepository);
              SetEnvironmentUseCase setEnvironmentUseCase = environmentdi.ProvideSetEnvironmentUseCaseFactory.provide(environmentModule, shared.environmentRepository(), shared.environmentSettings());
              // Environment change reads AppPreferences, not the environment repository.
              ik.emerge.velsario.environment.usecases.EnvironmentChangeUseCase environmentChangeUseCase = environmentdi.ProvideEnvironmentChangeUseCaseFactory.provide(environmentModule, shared.appPreferencesProvider.get());
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              return (T) new EnvironmentViewModel(getAllEnvironmentsUseCase, getEnvironmentUseCase, setEnvironmentUseCase,
                  environmentChangeUseCase, getCurrentEnvironmentUseCase);
            }
          case 31:
            {
              apppreferences.AppPreferences appPreferences = shared.appPreferencesProvider.get();
              return (T) new HelpViewModel(appPreferences);
            }
          case 32:
            {
              CheckServerTimeUseCase checkServerTimeUseCase = homedi.ProvideCheckServerTimeUseCaseFactory.provide(AppComponentImpl.homeRepository(feature.appComponent));
              AppComponentImpl root = feature.appComponent;
              // Home state is composed from server time, home status, the current environment,
              // user flags, the central-transactions switch and the user session, all passed
              // positionally to the factory. The two AppPreferences-based use cases each do their
              // own get().
              ik.emerge.velsario.home.usecases.HomeStateUseCase homeStateUseCase = homedi.ProvideHomeStateUseCaseFactory.provide(checkServerTimeUseCase, homedi.ProvideHomeStatusUseCaseFactory.provide(AppComponentImpl.homeRepository(root)), feature.getCurrentEnvironmentUseCase(),
                  homedi.ProvideUserFlagsUseCaseFactory.provide(root.appPreferencesProvider.get()), homedi.ProvideCentralTransactionsEnabledUseCaseFactory.provide(root.appPreferencesProvider.get()), feature.userSessionUseCase());
              GetHomeTutorialUseCase getHomeTutorialUseCase = homedi.ProvideGetHomeTutorialUseCaseFactory.provide(AppComponentImpl.homeRepository(root));
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              taponphone.TapOnPhoneManager tapOnPhoneManager = root.tapOnPhoneManagerProvider.get();
              CheckCashAdvanceUseCase checkCashAdvanceUseCase = cashadvancedi.ProvideCheckCashAdvanceUseCaseFactory.provide(AppComponentImpl.homeRepository(root));
              TransactionCounterUseCase transactionCounterUseCase = homedi.ProvideTransactionCounterUseCaseFactory.provide(root.loginRepository());
              ik.emerge.velsario.home.HomeRepository homeRepository = AppComponentImpl.homeRepository(root);
              homeusecases.HomePromotionsUseCase homePromotionsUseCase = new homeusecases.HomePromotionsUseCase(homeRepository);
              ik.emerge.velsario.home.HomeRepository homeRepository1 = AppComponentImpl.homeRepository(root);
              // Home cards take the tutorial, user details, tap-on-phone manager, cash advance
              // check, transaction counter, promotions and banners use cases. Promotions and
              // banners each wrap a separate homeRepository(root) call.
              ik.emerge.velsario.home.usecases.HomeCardsUseCase homeCardsUseCase = homedi.ProvideHomeCardsUseCaseFactory.provide(getHomeTutorialUseCase, getUserDetailsUseCase, tapOnPhoneManager, checkCashAdvanceUseCase, transactionCounterUseCase, homePromotionsUseCase,
                  new homeusecases.HomeBannersUseCase(homeRepository1));
              NumAppLaunchesUseCase numAppLaunchesUseCase = homedi.ProvideNumAppLaunchesUseCaseFactory.provide(AppComponentImpl.homeRepository(root));
              LocationDetailsUseCase locationDetailsUseCase = homedi.ProvideLocationDetailsUseCaseFactory.provide(AppComponentImpl.homeRepository(root));
              IncrementCounterStateUseCase incrementCounterStateUseCase = homedi.ProvideIncrementCounterStateUseCaseFactory.provide(root.loginRepository());
              ik.emerge.velsario.home.HomeFeatureFlags homeFeatureFlags = homedi.ProvideHomeFeatureFlagsFactory.provide(root.featureToggleRepositoryProvider.get());
              return (T) new HomeViewModel(homeStateUseCase, homeCardsUseCase, numAppLaunchesUseCase, locationDetailsUseCase,
                  incrementCounterStateUseCase, homeFeatureFlags);
            }
          case 33:
            {
              InsertNotificationUseCase insertNotificationUseCase = shared.insertNotificationUseCaseProvider.get();
              notificationbadge.NotificationBadgeManager notificationBadgeManager = shared.notificationBadgeManagerProvider.get();
              // Notifications read notificationRepositoryProvider, while insert and the badge
              // manager come from shared providers.
              ik.emerge.velsario.notification.usecases.GetNotificationsUseCase getNotificationsUseCase = notificationdi.ProvideGetNotificationsUseCaseFactory.provide(feature.appComponent.notificationRepositoryProvider.get());
              return (T) new InboxViewModel(insertNotificationUseCase, notificationBadgeManager, getNotificationsUseCase);
            }
          case 34:
            {
              // Permission and save each take their own get() from locationRepositoryProvider.
              ik.emerge.velsario.location.usecase.LocationPermissionUseCase locationPermissionUseCase = ik.emerge.velsario.location.di.ProvideLocationPermissionUseCaseFactory.provide(feature.appComponent.locationRepositoryProvider.get());
              ik.emerge.velsario.location.usecase.SaveLocationUseCase saveLocationUseCase = ik.emerge.velsario.location.di.ProvideSaveLocationUseCaseFactory.provide(feature.appComponent.locationRepositoryProvider.get());
              return (T) new LocationViewModel(locationPermissionUseCase, saveLocationUseCase);
            }
          case 35:
            {
              // Merchant details only need the current user's details.
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              return (T) new MerchantDetailsViewModel(getUserDetailsUseCase);
            }
          case 36:
            {
              ik.emerge.velsario.merchantstatus.MerchantStatusRepository merchantStatusRepository = merchantstatusdi.ProvideMerchantStatusRepositoryFactory.provide(feature.appComponent.merchantStatusApiProvider.get());
              merchantstatususecases.GetMerchantStatusUseCase getMerchantStatusUseCase = new merchantstatususecases.GetMerchantStatusUseCase(merchantStatusRepository);
              AppComponentImpl root = feature.appComponent;
              ik.emerge.velsario.merchantstatus.MerchantStatusRepository merchantStatusRepository1 = merchantstatusdi.ProvideMerchantStatusRepositoryFactory.provide(root.merchantStatusApiProvider.get());
              merchantstatususecases.RefreshMerchantStatusUseCase refreshMerchantStatusUseCase = new merchantstatususecases.RefreshMerchantStatusUseCase(merchantStatusRepository1);
              sessionusecases.MerchantInfoUseCase merchantInfoUseCase = FeatureComponent.merchantInfoUseCase(feature);
              // The cached repository wraps the merchant status cache and a freshly built
              // network-backed repository. This case creates three MerchantStatusRepository
              // objects from one merchantStatusApiProvider: one each for get, refresh and cached.
              ik.emerge.velsario.merchantstatus.MerchantStatusRepository merchantStatusRepository2 = merchantstatusdi.ProvideCachedMerchantStatusRepositoryFactory.provide(root.merchantStatusCacheProvider.get(), merchantstatusdi.ProvideMerchantStatusRepositoryFactory.provide(root.merchantStatusApiProvider.get()));
              merchantstatususecases.CachedMerchantStatusUseCase cachedMerchantStatusUseCase = new merchantstatususecases.CachedMerchantStatusUseCase(merchantStatusRepository2);
              ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository merchantProfileRepository = feature.merchantProfileRepository();
              merchantprofileusecases.GetMerchantProfileUseCase getMerchantProfileUseCase = new merchantprofileusecases.GetMerchantProfileUseCase(merchantProfileRepository);
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository merchantProfileRepository1 = feature.merchantProfileRepository();
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              // The profile update use case takes its own GetUserDetailsUseCase, while a separate
              // call below supplies the one the view model receives. Both come from
              // feature.getUserDetailsUseCase().
              merchantprofileusecases.UpdateMerchantProfileUseCase updateMerchantProfileUseCase = new merchantprofileusecases.UpdateMerchantProfileUseCase(merchantProfileRepository1, getUserDetailsUseCase);
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              ik.emerge.velsario.home.usecases.OnboardingStateUseCase onboardingStateUseCase = new ik.emerge.velsario.home.usecases.OnboardingStateUseCase(appPreferences);
              apppreferences.AppPreferences appPreferences1 = root.appPreferencesProvider.get();
              appstartusecases.MerchantStatusPreferencesUseCase merchantStatusPreferencesUseCase = new appstartusecases.MerchantStatusPreferencesUseCase(appPreferences1);
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase1 = feature.getUserDetailsUseCase();
              // There are ten positional arguments, several built from the same repository types.
              // Their order must follow the MerchantStatusViewModel parameter list.
              return (T) new MerchantStatusViewModel(getMerchantStatusUseCase, refreshMerchantStatusUseCase, merchantInfoUseCase,
                  cachedMerchantStatusUseCase, getMerchantProfileUseCase, getCurrentEnvironmentUseCase,
                  updateMerchantProfileUseCase, onboardingStateUseCase, merchantStatusPreferencesUseCase, getUserDetailsUseCase1);
            }
          case 37:
            {
              managedi.ManageModule manageModule = feature.manageModule;
              AppComponentImpl root = feature.appComponent;
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
              printing.PrinterManager printerManager = root.printerManagerProvider.get();
              devicedetails.DeviceDetails deviceDetails = root.deviceDetailsProvider.get();
              receiptsdi.ReceiptsModule receiptsModule = feature.receiptsModule;
              ik.emerge.velsario.receipts.usecases.SendReceiptUseCase sendReceiptUseCase = receiptsdi.ProvideSendReceiptUseCaseFactory.provide(receiptsModule, receiptsdi.ProvideReceiptRepositoryFactory.provide(receiptsModule, context, printerManager, deviceDetails));
              ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothDeviceRepository bluetoothDeviceRepository = root.bluetoothDeviceRepositoryProvider.get();
              // The more-actions use case needs a send-receipt use case over a receipt repository
              // built here from the application Context, PrinterManager and DeviceDetails. It also
              // needs a print-receipt use case on the Bluetooth device repository, plus the access
              // token, user session and current environment.
              ik.emerge.velsario.manage.usecases.MoreActionsUseCase moreActionsUseCase = managedi.ProvideMoreActionsUseCaseFactory.provide(manageModule, sendReceiptUseCase, receiptsdi.ProvidePrintReceiptUseCaseFactory.provide(feature.receiptsModule, bluetoothDeviceRepository), feature.accessTokenUseCase(),
                  feature.userSessionUseCase(), feature.getCurrentEnvironmentUseCase());
              managedi.ManageModule manageModule2 = feature.manageModule;
              ik.emerge.velsario.manage.ManageDataSource manageDataSource = ManageDataSourceFactory.provide(root.merchantApiProvider.get());
              ik.emerge.velsario.manage.usecases.GetManageOptionsUseCase getManageOptionsUseCase = new ik.emerge.velsario.manage.usecases.GetManageOptionsUseCase(manageDataSource);
              ik.emerge.velsario.login.data.repositories.LoginRepository loginRepository = root.loginRepository();
              homeusecases.UserPreferencesUseCase userPreferencesUseCase = ViewStateFactory.provide(root.appPreferencesProvider.get());
              featuretoggles.FeatureToggleRepository featureToggleRepository = root.featureToggleRepositoryProvider.get();
              ik.emerge.velsario.manage.usecases.GetAccountUseCase getAccountUseCase = new ik.emerge.velsario.manage.usecases.GetAccountUseCase(loginRepository,
                  userPreferencesUseCase, featureToggleRepository);
              ik.emerge.velsario.manage.ManageRepository manageRepository = ManageRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule), root.manageApiProvider.get(), IoDispatcherFactory.provide());
              manageusecases.GetSupportInfoUseCase getSupportInfoUseCase = new manageusecases.GetSupportInfoUseCase(manageRepository);
              ik.emerge.velsario.login.data.repositories.LoginRepository loginRepository1 = root.loginRepository();
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              CoroutineDispatcher ioDispatcher = IoDispatcherFactory.provide();
              // The menu joins manage options, account, support info, the summary eligibility
              // check and the cash advance check. UserEligibleForSummaryUseCase is constructed
              // inline with the login repository, AppPreferences, the current environment and the
              // IO dispatcher.
              ik.emerge.velsario.manage.usecases.MoreMenuUseCase moreMenuUseCase = managedi.ProvideMoreMenuUseCaseFactory.provide(manageModule2, getManageOptionsUseCase, getAccountUseCase, getSupportInfoUseCase,
                  new UserEligibleForSummaryUseCase(loginRepository1, appPreferences, getCurrentEnvironmentUseCase, ioDispatcher), cashadvancedi.ProvideCheckCashAdvanceUseCaseFactory.provide(AppComponentImpl.homeRepository(root)));
              ik.emerge.velsario.bluetoothdevices.usecases.GetSavedDeviceUseCase getSavedDeviceUseCase = bluetoothdi.ProvideGetSavedDeviceUseCaseFactory.provide(root.bluetoothDeviceRepositoryProvider.get());
              manageusecases.ManagePreferencesUseCase managePreferencesUseCase = ReceiptServiceFactory.provide(shared.appPreferencesProvider.get());
              return (T) new MoreViewModel(moreActionsUseCase, moreMenuUseCase, getSavedDeviceUseCase, managePreferencesUseCase);
            }
          case 38:
            {
              staffdi.StaffModule staffModule = feature.staffModule;
              // Load and update each get their own staff repository from a StaffRepositoryFactory
              // call on staffModule.
              staffusecases.LoadStaffUseCase loadStaffUseCase = staffdi.ProvideLoadStaffUseCaseFactory.provide(staffModule, staffdi.ProvideStaffRepositoryFactory.provide(staffModule));
              staffdi.StaffModule staffModule2 = feature.staffModule;
              staffusecases.UpdateStaffUseCase updateStaffUseCase = staffdi.ProvideUpdateStaffUseCaseFactory.provide(staffModule2, staffdi.ProvideStaffRepositoryFactory.provide(staffModule2));
              return (T) new MyStaffViewModel(loadStaffUseCase, updateStaffUseCase);
            }
          case 39:
            {
              // NetworkViewModel takes its repository from the feature provider. Case 40 builds
              // that NetworkStatusRepository type from the shared NetworkMonitor.
              ik.emerge.velsario.network.NetworkStatusRepository networkStatusRepository = feature.networkStatusRepositoryProvider.get();
              return (T) new NetworkViewModel(networkStatusRepository);
            }
          case 40:
            {
              ik.emerge.velsario.network.NetworkMonitor networkMonitor = shared.networkMonitorProvider.get();
              // This yields a repository, not a view model, for networkStatusRepositoryProvider,
              // the one field case 39 reads.
              return (T) new ik.emerge.velsario.network.NetworkStatusRepository(networkMonitor);
            }
          case 41:
            {
              ik.emerge.velsario.login.usecases.UserSessionUseCase userSessionUseCase = feature.userSessionUseCase();
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              homeusecases.UserPreferencesUseCase userPreferencesUseCase = ViewStateFactory.provide(shared.appPreferencesProvider.get());
              // Get and refresh each build their own MerchantStatusRepository on
              // merchantStatusApiProvider, as in case 36.
              ik.emerge.velsario.merchantstatus.MerchantStatusRepository merchantStatusRepository = merchantstatusdi.ProvideMerchantStatusRepositoryFactory.provide(feature.appComponent.merchantStatusApiProvider.get());
              merchantstatususecases.GetMerchantStatusUseCase getMerchantStatusUseCase = new merchantstatususecases.GetMerchantStatusUseCase(merchantStatusRepository);
              ik.emerge.velsario.merchantstatus.MerchantStatusRepository merchantStatusRepository1 = merchantstatusdi.ProvideMerchantStatusRepositoryFactory.provide(feature.appComponent.merchantStatusApiProvider.get());
              merchantstatususecases.RefreshMerchantStatusUseCase refreshMerchantStatusUseCase = new merchantstatususecases.RefreshMerchantStatusUseCase(merchantStatusRepository1);
              sessionusecases.MerchantInfoUseCase merchantInfoUseCase = FeatureComponent.merchantInfoUseCase(feature);
              sessionusecases.AccessTokenUseCase accessTokenUseCase = feature.accessTokenUseCase();
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              return (T) new PayMeViewModel(userSessionUseCase, getUserDetailsUseCase, userPreferencesUseCase,
                  getMerchantStatusUseCase, refreshMerchantStatusUseCase, merchantInfoUseCase, accessTokenUseCase,
                  getCurrentEnvironmentUseCase);
            }
          case 42:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              ik.emerge.velsario.centraltransactions.modules.pay.PayTransactionManager payTransactionManager = shared.payTransactionManagerProvider.get();
              ik.emerge.velsario.settings.SettingsRepository settingsRepository = shared.settingsRepositoryProvider.get();
              AppComponentImpl root = feature.appComponent;
              CartRepository cartRepository = root.cartRepositoryProvider.get();
              // Fetching by id uses cartRepositoryProvider, while the PayTransactionManager and
              // SettingsRepository come via shared.
              FetchCartByIdUseCase fetchCartByIdUseCase = new FetchCartByIdUseCase(cartRepository);
              ProfileDataSource profileDataSource = root.profileDataSourceProvider.get();
              profileusecases.GetProfileUseCase getProfileUseCase = new profileusecases.GetProfileUseCase(profileDataSource);
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
              sunmidi.SunmiModule sunmiModule = feature.sunmiModule;
              // This is the same kernel, service and use case chain as in case 62, using this
              // feature's sunmiModule. PayTransactionViewModel therefore does not share a
              // CardReaderUseCase object with SunmiTransactionViewModel.
              paymentusecases.CardReaderUseCase cardReaderUseCase = sunmidi.ProvideCardReaderUseCaseFactory.provide(sunmiModule, sunmidi.ProvideCardReaderServiceFactory.provide(sunmiModule, sunmidi.ProvideCardReaderKernelFactory.provide(sunmiModule, context)));
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              paymentusecases.PaymentPreferencesUseCase paymentPreferencesUseCase = sunmidi.ProvidePaymentPreferencesUseCaseFactory.provide(feature.sunmiModule, appPreferences);
              Logger logger = shared.loggerProvider.get();
              ik.emerge.velsario.centraltransactions.usecases.CompleteTransactionUseCase completeTransactionUseCase = FeatureComponent.completeTransactionUseCase(feature);
              return (T) new PayTransactionViewModel(savedStateHandle, payTransactionManager, settingsRepository,
                  fetchCartByIdUseCase, getProfileUseCase, cardReaderUseCase, paymentPreferencesUseCase, logger,
                  completeTransactionUseCase);
            }
          case 43:
            {
              ik.emerge.velsario.receipts.usecases.GetReceiptUseCase getReceiptUseCase = FeatureComponent.getReceiptUseCase(feature);
              printing.PrinterManager printerManager = shared.printerManagerProvider.get();
              return (T) new PayWithIkWalletViewModel(getReceiptUseCase, printerManager);
            }
          case 44:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              AppComponentImpl root = feature.appComponent;
              DeviceCapabilitiesMediator deviceCapabilitiesMediator = root.deviceCapabilitiesMediatorProvider.get();
              GetCapabilitiesUseCase getCapabilitiesUseCase = new GetCapabilitiesUseCase(deviceCapabilitiesMediator);
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              paymentselectionusecases.PaymentMethodsUseCase paymentMethodsUseCase = new paymentselectionusecases.PaymentMethodsUseCase(appPreferences);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetActiveCartUseCase getActiveCartUseCase = FeatureComponent.getActiveCartUseCase(feature);
              binlistusecases.GetBinInfoUseCase getBinInfoUseCase = binlistdi.ProvideGetBinInfoUseCaseFactory.provide(root.binListRepositoryProvider.get());
              apppreferences.AppPreferences appPreferences1 = root.appPreferencesProvider.get();
              paymentselectionusecases.DefaultPaymentMethodUseCase defaultPaymentMethodUseCase = new paymentselectionusecases.DefaultPaymentMethodUseCase(appPreferences1);
              CoroutineDispatcher ioDispatcher = IoDispatcherFactory.provide();
              // The default dispatcher is distinct from the IO dispatcher above. The view model
              // receives both, so both factory calls are needed.
              CoroutineDispatcher defaultDispatcher = DefaultDispatcherFactory.provide();
              Logger logger = shared.loggerProvider.get();
              transactionlog.TransactionLogUseCase transactionLogUseCase = FeatureComponent.transactionLogUseCase(feature);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.ObserveCartUseCase observeCartUseCase = feature.observeCartUseCase();
              ik.emerge.velsario.centraltransactions.usecases.CompleteTransactionUseCase completeTransactionUseCase = FeatureComponent.completeTransactionUseCase(feature);
              apppreferences.AppPreferences appPreferences2 = root.appPreferencesProvider.get();
              ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashPaymentSettingsUseCase cashPaymentSettingsUseCase = new ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashPaymentSettingsUseCase(appPreferences2);
              // Thirteen positional arguments, including two CoroutineDispatcher values of the
              // same type. IO must stay before default to match the PaymentSelectionViewModel
              // parameters; swapping them still compiles.
              return (T) new PaymentSelectionViewModel(savedStateHandle, getCapabilitiesUseCase, paymentMethodsUseCase,
                  getActiveCartUseCase, getBinInfoUseCase, defaultPaymentMethodUseCase, ioDispatcher, defaultDispatcher, logger,
                  transactionLogUseCase, observeCartUseCase, completeTransactionUseCase, cashPaymentSettingsUseCase);
            }
          case 45:
            // No dependencies; a new instance on every get().
            return (T) new PaymentsViewModel();
          // Offerings get their repository built here from an EmergeDispatcherProvider and
          // AppPreferences. The separate VendSettingsUseCase then reads AppPreferences through a
          // second get() on the same provider.
          case 46:
            {
              EmergeDispatcherProvider emergeDispatcherProvider = EmergeDispatcherProviderFactory.provide();
              apppreferences.AppPreferences appPreferences = feature.appComponent.appPreferencesProvider.get();
              venddi.VendModule vendModule = feature.component;
              GetPrepaidOfferingsUseCase getPrepaidOfferingsUseCase = venddi.ProvideGetPrepaidOfferingsUseCaseFactory.provide(vendModule, venddi.ProvidePrepaidOfferingsRepositoryFactory.provide(vendModule, emergeDispatcherProvider, appPreferences));
              apppreferences.AppPreferences appPreferences1 = feature.appComponent.appPreferencesProvider.get();
              vendusecases.VendSettingsUseCase vendSettingsUseCase = venddi.ProvideVendSettingsUseCaseFactory.provide(feature.component, appPreferences1);
              return (T) new PrepaidOfferingsViewModel(getPrepaidOfferingsUseCase, vendSettingsUseCase);
            }
          case 47:
            {
              // Networks, airtime and data bundles each call prepaidRepository() separately.
              GetPrepaidNetworksUseCase getPrepaidNetworksUseCase = venddi.ProvideGetPrepaidNetworksUseCaseFactory.provide(feature.component, feature.prepaidRepository());
              ik.emerge.velsario.vend.modules.airtimedata.usecases.GetAirtimeProductsUseCase getAirtimeProductsUseCase = venddi.ProvideGetAirtimeProductsUseCaseFactory.provide(feature.component, feature.prepaidRepository());
              ik.emerge.velsario.vend.modules.airtimedata.usecases.GetDataBundlesUseCase getDataBundlesUseCase = venddi.ProvideGetDataBundlesUseCaseFactory.provide(feature.component, feature.prepaidRepository());
              return (T) new PrepaidProductsViewModel(getPrepaidNetworksUseCase, getAirtimeProductsUseCase, getDataBundlesUseCase);
            }
          case 48:
            {
              ik.emerge.velsario.receipts.usecases.GetReceiptUseCase getReceiptUseCase = FeatureComponent.getReceiptUseCase(feature);
              return (T) new PrintReceiptViewModel(getReceiptUseCase);
            }
          case 49:
            {
              // Printer listing, connect, cash drawer and save each wrap their own get() of
              // bluetoothDeviceRepositoryProvider.
              ik.emerge.velsario.bluetoothdevices.usecases.GetPrinterDevicesUseCase getPrinterDevicesUseCase = bluetoothdi.ProvideGetPrinterDevicesUseCaseFactory.provide(feature.appComponent.bluetoothDeviceRepositoryProvider.get());
              AppComponentImpl root = feature.appComponent;
              ik.emerge.velsario.bluetoothdevices.usecases.ConnectPrinterUseCase connectPrinterUseCase = bluetoothdi.ProvideConnectPrinterUseCaseFactory.provide(root.bluetoothDeviceRepositoryProvider.get());
              ik.emerge.velsario.bluetoothdevices.usecases.OpenCashDrawerUseCase openCashDrawerUseCase = bluetoothdi.ProvideOpenCashDrawerUseCaseFactory.provide(root.bluetoothDeviceRepositoryProvider.get());
              ik.emerge.velsario.bluetoothdevices.usecases.SavePrinterDeviceUseCase savePrinterDeviceUseCase = bluetoothdi.ProvideSavePrinterDeviceUseCaseFactory.provide(root.bluetoothDeviceRepositoryProvider.get());
              return (T) new PrinterDrawerDeviceViewModel(getPrinterDevicesUseCase, connectPrinterUseCase, openCashDrawerUseCase,
                  savePrinterDeviceUseCase);
            }
          case 50:
            {
              ApplicationContextModule applicationContextModule = shared.applicationContextModule;
              // Products need a repository built from the application Context, the API client and
              // a product DAO. That DAO comes from the app database factory, which is itself given
              // the application Context.
              ik.emerge.velsario.products.usecases.GetProductsUseCase getProductsUseCase = ProductUseCaseFactory.provide(ProductRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), shared.apiClientProvider.get(),
                  productsdi.ProvideProductDaoFactory.provide(databasedi.ProvideAppDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)))));
              return (T) new ProductSelectionViewModel(getProductsUseCase);
            }
          case 51:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              ik.emerge.velsario.receipts.usecases.GetReceiptUseCase getReceiptUseCase = FeatureComponent.getReceiptUseCase(feature);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetActiveCartUseCase getActiveCartUseCase = FeatureComponent.getActiveCartUseCase(feature);
              CartRepository cartRepository = feature.appComponent.cartRepositoryProvider.get();
              // Delete-by-id and delete-active are separate use cases. The first needs its own
              // CartRepository get().
              DeleteCartUseCase deleteCartUseCase = new DeleteCartUseCase(cartRepository);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteActiveCartUseCase deleteActiveCartUseCase = FeatureComponent.deleteActiveCartUseCase(feature);
              return (T) new ReceiptViewModel(savedStateHandle, getReceiptUseCase, getActiveCartUseCase, deleteCartUseCase,
                  deleteActiveCartUseCase);
            }
          case 52:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              CartRepository cartRepository = feature.appComponent.cartRepositoryProvider.get();
              // Updating the reference writes through cartRepositoryProvider. ErrorMap comes from
              // shared.
              UpdateCartReferenceUseCase updateCartReferenceUseCase = new UpdateCartReferenceUseCase(cartRepository);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetActiveCartUseCase getActiveCartUseCase = FeatureComponent.getActiveCartUseCase(feature);
              ErrorMap errorMap = shared.errorMapProvider.get();
              return (T) new ReferenceViewModel(savedStateHandle, updateCartReferenceUseCase, getActiveCartUseCase, errorMap);
            }
          case 53:
            {
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              return (T) new RefundViewModel(getUserDetailsUseCase);
            }
          case 54:
            {
              apppreferences.AppPreferences appPreferences = feature.appComponent.appPreferencesProvider.get();
              // The wallet preference reads AppPreferences through the VendModule factory. Case 78
              // builds the same use case.
              ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletPreferenceUseCase getWalletPreferenceUseCase = venddi.ProvideGetWalletPreferenceUseCaseFactory.provide(feature.component, appPreferences);
              return (T) new SelectPaymentMethodViewModel(getWalletPreferenceUseCase);
            }
          case 55:
            {
              ik.emerge.velsario.login.usecases.UserSessionUseCase userSessionUseCase = feature.userSessionUseCase();
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository merchantProfileRepository = feature.merchantProfileRepository();
              // The profile use case wraps the repository from
              // feature.merchantProfileRepository().
              merchantprofileusecases.GetMerchantProfileUseCase getMerchantProfileUseCase = new merchantprofileusecases.GetMerchantProfileUseCase(merchantProfileRepository);
              AppComponentImpl root = feature.appComponent;
              binlistusecases.BinListLookupUseCase binListLookupUseCase = binlistdi.ProvideBinListLookupUseCaseFactory.provide(root.binListRepositoryProvider.get());
              // This reads binListDataSource via shared, while the lookup above uses root. Both
              // read binListDataSourceProvider and binListRepositoryProvider from an
              // AppComponentImpl.
              ik.emerge.velsario.binlist.BinListDataSource binListDataSource = shared.binListDataSourceProvider.get();
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              paymentselectionusecases.PaymentMethodsUseCase paymentMethodsUseCase = new paymentselectionusecases.PaymentMethodsUseCase(appPreferences);
              sessionusecases.MerchantInfoUseCase merchantInfoUseCase = FeatureComponent.merchantInfoUseCase(feature);
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              apppreferences.AppPreferences appPreferences1 = root.appPreferencesProvider.get();
              ik.emerge.velsario.home.usecases.OnboardingStateUseCase onboardingStateUseCase = new ik.emerge.velsario.home.usecases.OnboardingStateUseCase(appPreferences1);
              GetOnboardingNotificationUseCase getOnboardingNotificationUseCase = FeatureComponent.getOnboardingNotificationUseCase(feature);
              apppreferences.AppPreferences appPreferences2 = root.appPreferencesProvider.get();
              // AppPreferences is fetched three times in this case, once each for payment methods,
              // onboarding state and default payment method.
              paymentselectionusecases.DefaultPaymentMethodUseCase defaultPaymentMethodUseCase = new paymentselectionusecases.DefaultPaymentMethodUseCase(appPreferences2);
              return (T) new SelectPaymentViewModel(userSessionUseCase, getUserDetailsUseCase, getMerchantProfileUseCase,
                  binListLookupUseCase, binListDataSource, paymentMethodsUseCase, merchantInfoUseCase,
                  getCurrentEnvironmentUseCase, onboardingStateUseCase, getOnboardingNotificationUseCase,
                  defaultPaymentMethodUseCase);
            }
          case 56:
            {
              SavedStateHandle savedStateHandle = feature.savedStateHandle;
              // The pay link use case wraps a module built from the Context, the API client and a
              // fresh IO dispatcher. Cart deletion and active-cart deletion are passed separately.
              SendPayLinkUseCase sendPayLinkUseCase = SendPayLinkUseCaseFactory.provide(SendPayLinkModuleFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.apiClientProvider.get(), IoDispatcherFactory.provide()));
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetActiveCartUseCase getActiveCartUseCase = FeatureComponent.getActiveCartUseCase(feature);
              CartRepository cartRepository = feature.appComponent.cartRepositoryProvider.get();
              DeleteCartUseCase deleteCartUseCase = new DeleteCartUseCase(cartRepository);
              ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteActiveCartUseCase deleteActiveCartUseCase = FeatureComponent.deleteActiveCartUseCase(feature);
              return (T) new SendPayLinkViewModel(savedStateHandle, sendPayLinkUseCase, getActiveCartUseCase, deleteCartUseCase,
                  deleteActiveCartUseCase);
            }
          case 57:
            {
              ik.emerge.velsario.receipts.usecases.GetReceiptUseCase getReceiptUseCase = FeatureComponent.getReceiptUseCase(feature);
              AppComponentImpl root = feature.appComponent;
              ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothDeviceRepository bluetoothDeviceRepository = root.bluetoothDeviceRepositoryProvider.get();
              receiptsdi.ReceiptsModule receiptsModule = feature.receiptsModule;
              printerusecases.PrintReceiptUseCase printReceiptUseCase = receiptsdi.ProvidePrintReceiptUseCaseFactory.provide(receiptsModule, bluetoothDeviceRepository);
              printerusecases.PrinterConnectionUseCase printerConnectionUseCase = receiptsdi.ProvidePrinterConnectionUseCaseFactory.provide(receiptsModule, root.bluetoothDeviceRepositoryProvider.get());
              // The view model also receives the PrinterManager directly, fetched via shared. The
              // receipt repository below fetches it again via root. Both paths read
              // printerManagerProvider.
              printing.PrinterManager printerManager = shared.printerManagerProvider.get();
              // The receipt repository is built from the same inputs as in case 37: application
              // Context, PrinterManager and DeviceDetails. Each view model still gets its own
              // SendReceiptUseCase object from these factory calls.
              ik.emerge.velsario.receipts.usecases.SendReceiptUseCase sendReceiptUseCase = receiptsdi.ProvideSendReceiptUseCaseFactory.provide(receiptsModule,
                  receiptsdi.ProvideReceiptRepositoryFactory.provide(receiptsModule, ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule), root.printerManagerProvider.get(), root.deviceDetailsProvider.get()));
              return (T) new SendReceiptViewModel(getReceiptUseCase, printReceiptUseCase, printerConnectionUseCase, printerManager,
                  sendReceiptUseCase);
            }
          case 58:
            {
              // The settings preferences, tipping, print and receipt use cases each wrap their own
              // get() of a shared provider.
              settingsusecases.SettingsPreferencesUseCase settingsPreferencesUseCase = ik.emerge.velsario.settings.di.ProvideSettingsPreferencesUseCaseFactory.provide(feature.appComponent.appPreferencesProvider.get());
              AppComponentImpl root = feature.appComponent;
              settingsusecases.TippingSettingsUseCase tippingSettingsUseCase = ik.emerge.velsario.settings.di.ProvideTippingSettingsUseCaseFactory.provide(root.settingsRepositoryProvider.get());
              settingsusecases.PrintSettingsUseCase printSettingsUseCase = ik.emerge.velsario.settings.di.ProvidePrintSettingsUseCaseFactory.provide(root.settingsRepositoryProvider.get());
              settingsusecases.ReceiptSettingsUseCase receiptSettingsUseCase = ik.emerge.velsario.settings.di.ProvideReceiptSettingsUseCaseFactory.provide(root.settingsRepositoryProvider.get());
              // Unlike every other APN use case in this case, this one comes through a feature
              // provider (see case 59) instead of being constructed inline. A change to how it is
              // built belongs there, not here.
              ResetLastApnCheckTimeUseCase resetLastApnCheckTimeUseCase = feature.resetLastApnCheckTimeUseCaseProvider.get();
              // Start and cancel each take their own get() from workManagerProvider. Cancel only
              // stops work that start enqueued if both end up on the same WorkManager. The same
              // pairing is built in case 2, so changes to the SIM worker wiring need to be
              // mirrored in both cases.
              WorkManager workManager = root.workManagerProvider.get();
              CancelConfigureSimWorkerUseCase cancelConfigureSimWorkerUseCase = new CancelConfigureSimWorkerUseCase(workManager);
              WorkManager workManager1 = root.workManagerProvider.get();
              StartConfigureSimWorkerUseCase startConfigureSimWorkerUseCase = new StartConfigureSimWorkerUseCase(workManager1);
              SimConfigurationUtils simConfigurationUtils = root.simConfigurationUtils();
              ConfigureCurrentSimUseCase configureCurrentSimUseCase = new ConfigureCurrentSimUseCase(simConfigurationUtils);
              ApnPreferences apnPreferences = root.apnPreferencesProvider.get();
              SetUseVelsarioSimEnabledUseCase setUseVelsarioSimEnabledUseCase = new SetUseVelsarioSimEnabledUseCase(apnPreferences);
              LogApnCorrectionUtils logApnCorrectionUtils = shared.logApnCorrectionUtils();
              ApnPreferences apnPreferences1 = root.apnPreferencesProvider.get();
              GetUseVelsarioSimEnabledUseCase getUseVelsarioSimEnabledUseCase = new GetUseVelsarioSimEnabledUseCase(apnPreferences1);
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              settingsusecases.AppSettingsUseCase appSettingsUseCase = new settingsusecases.AppSettingsUseCase(appPreferences);
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              // This is a second call to getCurrentEnvironmentUseCase() for the second constructor
              // slot. Whether it returns the same object as the call above depends on that method,
              // not on this case.
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase1 = feature.getCurrentEnvironmentUseCase();
              analyticsevents.TrackEventUseCase trackEventUseCase = analyticseventsdi.ProvideTrackEventUseCaseFactory.provide(shared.appPreferencesProvider.get());
              BinListRepository binListRepository = root.binListRepositoryProvider.get();
              // Clearing the bin list wraps the same binListRepositoryProvider that the payment
              // cases read.
              binlistusecases.ClearBinListUseCase clearBinListUseCase = new binlistusecases.ClearBinListUseCase(binListRepository);
              apppreferences.AppPreferences appPreferences1 = root.appPreferencesProvider.get();
              transactionlog.TransactionLogSettingsUseCase transactionLogSettingsUseCase = new transactionlog.TransactionLogSettingsUseCase(appPreferences1);
              // Two GetCurrentEnvironmentUseCase arguments sit next to each other here. They have
              // the same type, so swapping them still compiles. Their order must follow the
              // SettingsViewModel parameter list, not the order of the locals above.
              return (T) new SettingsViewModel(settingsPreferencesUseCase, tippingSettingsUseCase, printSettingsUseCase,
                  receiptSettingsUseCase, resetLastApnCheckTimeUseCase, cancelConfigureSimWorkerUseCase,
                  startConfigureSimWorkerUseCase, configureCurrentSimUseCase, setUseVelsarioSimEnabledUseCase,
                  logApnCorrectionUtils, getUseVelsarioSimEnabledUseCase, appSettingsUseCase, getCurrentEnvironmentUseCase,
                  getCurrentEnvironmentUseCase1, trackEventUseCase, clearBinListUseCase, transactionLogSettingsUseCase);
            }
          case 59:
            {
              ApnPreferences apnPreferences = shared.apnPreferencesProvider.get();
              // This builds the use case that feature.resetLastApnCheckTimeUseCaseProvider hands
              // to SettingsViewModel in case 58. It reads the shared ApnPreferences, the same
              // source the SIM use cases in cases 2 and 58 are built on.
              return (T) new ResetLastApnCheckTimeUseCase(apnPreferences);
            }
          case 60:
            {
              // Login, reset password and save credentials each call shared.loginRepository()
              // separately. Clearing cart items is also passed in, alongside event tracking and
              // the current environment.
              LoginUseCase loginUseCase = LoginUseCaseProviderFactory.provide(shared.loginRepository());
              ik.emerge.velsario.login.usecases.ResetPasswordUseCase resetPasswordUseCase = LoginUseCaseFactory.provide(shared.loginRepository());
              ik.emerge.velsario.login.usecases.SaveCredentialsUseCase saveCredentialsUseCase = LoginUseCaseFactory2.provide(shared.loginRepository());
              ik.emerge.velsario.cart.usecases.ClearCartItemsUseCase clearCartItemsUseCase = FeatureComponent.clearCartItemsUseCase(feature);
              analyticsevents.TrackEventUseCase trackEventUseCase = analyticseventsdi.ProvideTrackEventUseCaseFactory.provide(shared.appPreferencesProvider.get());
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              return (T) new SignInViewModel(loginUseCase, resetPasswordUseCase, saveCredentialsUseCase, clearCartItemsUseCase,
                  trackEventUseCase, getCurrentEnvironmentUseCase);
            }
          case 61:
            {
              // The splash repository pulls many shared singletons: Context, API client, login
              // repository, remote config, device details, SIM configuration, APN correction
              // logging and splash config. Its argument order must match the factory.
              ik.emerge.velsario.splashscreen.usecases.InitializeAppUseCase initializeAppUseCase = SplashScreenUseCaseFactory.provide(SplashRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.apiClientProvider.get(),
                  shared.loginRepository(), shared.remoteConfigProvider.get(), shared.deviceDetailsProvider.get(), shared.simConfigurationUtils(), shared.logApnCorrectionUtils(), shared.splashConfigProvider.get()));
              // The session check reads AppPreferences and the app-start provider.
              ik.emerge.velsario.splashscreen.usecases.CheckSessionUseCase checkSessionUseCase = SplashUseCaseFactory.provide(shared.appPreferencesProvider.get(), shared.appStartProvider.get());
              // Launch goes through launchRepositoryProvider. Case 80 builds a LaunchUseCase the
              // same way.
              launch.LaunchRepository launchRepository = feature.appComponent.launchRepositoryProvider.get();
              appstartusecases.LaunchUseCase launchUseCase = new appstartusecases.LaunchUseCase(launchRepository);
              apppreferences.AppPreferences appPreferences = feature.appComponent.appPreferencesProvider.get();
              ik.emerge.velsario.splashscreen.usecases.SplashPreferencesUseCase splashPreferencesUseCase = new ik.emerge.velsario.splashscreen.usecases.SplashPreferencesUseCase(appPreferences);
              CoroutineDispatcher ioDispatcher = IoDispatcherFactory.provide();
              return (T) new SplashViewModel(initializeAppUseCase, checkSessionUseCase, launchUseCase, splashPreferencesUseCase,
                  ioDispatcher);
            }
          case 62:
            {
              // Six Sunmi use cases each take their own get() from
              // sunmiTransactionRepositoryProvider. Init, card reading, status, start, cancel and
              // PIN pad cover one transaction only when that provider returns a single repository.
              ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository sunmiTransactionRepository = feature.sunmiTransactionRepositoryProvider.get();
              sunmidi.SunmiModule sunmiModule = feature.sunmiModule;
              ik.emerge.velsario.transaction.sunmi.usecases.InitSunmiUseCase initSunmiUseCase = sunmidi.ProvideInitSunmiUseCaseFactory.provide(sunmiModule, sunmiTransactionRepository);
              ik.emerge.velsario.transaction.sunmi.usecases.SunmiCardReaderUseCase sunmiCardReaderUseCase = sunmidi.ProvideSunmiCardReaderUseCaseFactory.provide(sunmiModule, feature.sunmiTransactionRepositoryProvider.get());
              ik.emerge.velsario.transaction.sunmi.usecases.SunmiTransactionStatusUseCase sunmiTransactionStatusUseCase = sunmidi.ProvideSunmiTransactionStatusUseCaseFactory.provide(sunmiModule, feature.sunmiTransactionRepositoryProvider.get());
              ik.emerge.velsario.transaction.sunmi.SunmiTransactionRepository sunmiTransactionRepository1 = feature.sunmiTransactionRepositoryProvider.get();
              AppComponentImpl root = feature.appComponent;
              // Start combines the Sunmi repository with the bin list repository, bin list data
              // source and settings repository, the same inputs as the Mirivo start in case 26.
              StartSunmiTransactionUseCase startSunmiTransactionUseCase = sunmidi.ProvideStartSunmiTransactionUseCaseFactory.provide(sunmiModule, sunmiTransactionRepository1, root.binListRepositoryProvider.get(), root.binListDataSourceProvider.get(), root.settingsRepositoryProvider.get());
              ik.emerge.velsario.cart.usecases.CartTransactionUseCase cartTransactionUseCase = feature.cartTransactionUseCase();
              GetTransactionItemsUseCase getTransactionItemsUseCase = FeatureComponent.getTransactionItemsUseCase(feature);
              ik.emerge.velsario.cart.usecases.ClearCartItemsUseCase clearCartItemsUseCase = FeatureComponent.clearCartItemsUseCase(feature);
              ik.emerge.velsario.transaction.sunmi.usecases.CancelSunmiTransactionUseCase cancelSunmiTransactionUseCase = sunmidi.ProvideCancelSunmiTransactionUseCaseFactory.provide(sunmiModule, feature.sunmiTransactionRepositoryProvider.get());
              ik.emerge.velsario.transaction.sunmi.usecases.SunmiPinPadUseCase sunmiPinPadUseCase = sunmidi.ProvideSunmiPinPadUseCaseFactory.provide(sunmiModule, feature.sunmiTransactionRepositoryProvider.get());
              settingsusecases.GetSettingsUseCase getSettingsUseCase = FeatureComponent.getSettingsUseCase(feature);
              // The card reader chain is built inside out: kernel from the application Context,
              // service from the kernel, use case from the service. Case 42 builds the same chain,
              // so each view model receives a separate CardReaderUseCase object.
              paymentusecases.CardReaderUseCase cardReaderUseCase = sunmidi.ProvideCardReaderUseCaseFactory.provide(sunmiModule, sunmidi.ProvideCardReaderServiceFactory.provide(sunmiModule, sunmidi.ProvideCardReaderKernelFactory.provide(sunmiModule, ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule))));
              // Payment preferences read AppPreferences through the sunmiModule factory, as in
              // case 42.
              paymentusecases.PaymentPreferencesUseCase paymentPreferencesUseCase = sunmidi.ProvidePaymentPreferencesUseCaseFactory.provide(sunmiModule, root.appPreferencesProvider.get());
              transactionlog.TransactionLogUseCase transactionLogUseCase = FeatureComponent.transactionLogUseCase(feature);
              ik.emerge.velsario.centraltransactions.usecases.CompleteTransactionUseCase completeTransactionUseCase = FeatureComponent.completeTransactionUseCase(feature);
              return (T) new SunmiTransactionViewModel(initSunmiUseCase, sunmiCardReaderUseCase, sunmiTransactionStatusUseCase,
                  startSunmiTransactionUseCase, cartTransactionUseCase, getTransactionItemsUseCase, clearCartItemsUseCase,
                  cancelSunmiTransactionUseCase, sunmiPinPadUseCase, getSettingsUseCase, cardReaderUseCase,
                  paymentPreferencesUseCase, transactionLogUseCase, completeTransactionUseCase);
            }
          case 63:
            {
              sunmidi.SunmiModule sunmiModule = feature.sunmiModule;
              BinListSdkRepository binListSdkRepository = shared.binListSdkRepositoryProvider.get();
              TransactionDetailsRepository transactionDetailsRepository = AppComponentImpl.transactionDetailsRepository(feature.appComponent);
              // This yields the Sunmi transaction repository that
              // sunmiTransactionRepositoryProvider supplies to case 62. Transaction details reach
              // it through a GetTransactionDetailsUseCase built here over
              // transactionDetailsRepository of feature.appComponent. Case 68 reads the same
              // repository through the shared component instead.
              return (T) sunmidi.ProvideSunmiTransactionRepositoryFactory.provide(sunmiModule, binListSdkRepository, new GetTransactionDetailsUseCase(transactionDetailsRepository),
                  shared.appPreferencesProvider.get(), shared.sunmiServiceProvider.get());
            }
          case 64:
            {
              taponphone.TapOnPhoneManager tapOnPhoneManager = shared.tapOnPhoneManagerProvider.get();
              return (T) new TopCapabilityViewModel(tapOnPhoneManager);
            }
          case 65:
            {
              taponphone.TapOnPhoneManager tapOnPhoneManager = shared.tapOnPhoneManagerProvider.get();
              Logger logger = shared.loggerProvider.get();
              return (T) new TopEnrollmentViewModel(tapOnPhoneManager, logger);
            }
          case 66:
            {
              taponphone.TapOnPhoneManager tapOnPhoneManager = shared.tapOnPhoneManagerProvider.get();
              ik.emerge.velsario.settings.SettingsRepository settingsRepository = shared.settingsRepositoryProvider.get();
              // The summary reads cartItemRepositoryProvider and the items read
              // transactionCartRepositoryProvider, the same split as in case 14.
              ik.emerge.velsario.cart.usecases.CartSummaryUseCase cartSummaryUseCase = cartsummarydi.ProvideCartSummaryUseCaseFactory.provide(feature.appComponent.cartItemRepositoryProvider.get());
              GetTransactionItemsUseCase getTransactionItemsUseCase = FeatureComponent.getTransactionItemsUseCase(feature);
              ik.emerge.velsario.cart.usecases.GetCartItemsUseCase getCartItemsUseCase = cartdi.ProvideGetCartItemsUseCaseFactory.provide(feature.appComponent.transactionCartRepositoryProvider.get());
              ik.emerge.velsario.cart.usecases.CartTransactionUseCase cartTransactionUseCase = feature.cartTransactionUseCase();
              Logger logger = shared.loggerProvider.get();
              transactionlog.TransactionLogUseCase transactionLogUseCase = FeatureComponent.transactionLogUseCase(feature);
              ik.emerge.velsario.centraltransactions.usecases.CompleteTransactionUseCase completeTransactionUseCase = FeatureComponent.completeTransactionUseCase(feature);
              // Nine positional arguments, ending with logger, transaction log and completion.
              // Their order must follow TopPaymentViewModel.
              return (T) new TopPaymentViewModel(tapOnPhoneManager, settingsRepository, cartSummaryUseCase,
                  getTransactionItemsUseCase, getCartItemsUseCase, cartTransactionUseCase, logger, transactionLogUseCase,
                  completeTransactionUseCase);
            }
          case 67:
            {
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              // Details come through the feature provider. Case 68 builds that use case from the
              // transaction history module and the shared transaction details repository.
              ik.emerge.velsario.transactionhistory.modules.details.usecases.FetchTransactionDetailsUseCase fetchTransactionDetailsUseCase = feature.fetchTransactionDetailsUseCaseProvider.get();
              return (T) new TransactionDetailsViewModel(getUserDetailsUseCase, fetchTransactionDetailsUseCase);
            }
          case 68:
            // This yields a use case, not a view model. It is the type
            // fetchTransactionDetailsUseCaseProvider supplies to case 67.
            return (T) historydi.ProvideFetchTransactionDetailsUseCaseFactory.provide(feature.transactionHistoryModule, AppComponentImpl.transactionDetailsRepository(shared));
          case 69:
            {
              // History comes through the feature provider. Case 70 builds that use case over a
              // TransactionHistoryRepository.
              ik.emerge.velsario.transactionhistory.modules.history.usecases.FetchTransactionHistoryUseCase fetchTransactionHistoryUseCase = feature.fetchTransactionHistoryUseCaseProvider.get();
              ik.emerge.velsario.common.usecases.userdetails.GetUserDetailsUseCase getUserDetailsUseCase = feature.getUserDetailsUseCase();
              return (T) new TransactionHistoryViewModel(fetchTransactionHistoryUseCase, getUserDetailsUseCase);
            }
          case 70:
            // This yields the history use case for fetchTransactionHistoryUseCaseProvider. Its
            // repository needs the application Context, the API client, the merchant API and
            // environmentSettings().
            return (T) historydi.ProvideFetchTransactionHistoryUseCaseFactory.provide(feature.transactionHistoryModule, TransactionHistoryRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule),
                shared.apiClientProvider.get(), shared.merchantApiProvider.get(), shared.environmentSettings()));
          case 71:
            {
              ik.emerge.velsario.cart.data.repositories.TransactionCartRepository transactionCartRepository = feature.appComponent.transactionCartRepositoryProvider.get();
              // The setter and the validator each take their own get() from
              // transactionCartRepositoryProvider. The validator checks against that repository's
              // data.
              ik.emerge.velsario.cart.usecases.SetTransactionReferenceUseCase setTransactionReferenceUseCase = referencedi.ProvideSetTransactionReferenceUseCaseFactory.provide(feature.transactionReferenceModule, transactionCartRepository);
              ik.emerge.velsario.cart.data.repositories.TransactionCartRepository transactionCartRepository1 = feature.appComponent.transactionCartRepositoryProvider.get();
              referenceusecases.TransactionReferenceValidator transactionReferenceValidator = referencedi.ProvideTransactionReferenceValidatorFactory.provide(feature.transactionReferenceModule, transactionCartRepository1);
              return (T) new TransactionReferenceViewModel(setTransactionReferenceUseCase, transactionReferenceValidator);
            }
          case 72:
            {
              ik.emerge.velsario.login.usecases.UserSessionUseCase userSessionUseCase = feature.userSessionUseCase();
              // The tutorial use case is built over an object made by
              // InsertNotificationUseCaseFactory from the Context and the API client.
              TutorialUseCase tutorialUseCase = TutorialUseCaseFactory.provide(InsertNotificationUseCaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.apiClientProvider.get()));
              app.tutorial2.TutorialModule tutorialModule = feature.tutorialModule;
              // Tutorial progress reads a repository made from tutorialModule alone.
              ik.emerge.velsario.tutorial.usecases.TutorialProgressUseCase tutorialProgressUseCase = tutorialdi.ProvideTutorialProgressUseCaseFactory.provide(tutorialModule, tutorialdi.ProvideTutorialRepositoryFactory.provide(tutorialModule));
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              // The central-transactions switch reads AppPreferences, the same factory case 32
              // uses for home state.
              ik.emerge.velsario.centraltransactions.usecases.CentralTransactionsEnabledUseCase centralTransactionsEnabledUseCase = homedi.ProvideCentralTransactionsEnabledUseCaseFactory.provide(feature.appComponent.appPreferencesProvider.get());
              return (T) new TutorialsViewModel(userSessionUseCase, tutorialUseCase, tutorialProgressUseCase,
                  getCurrentEnvironmentUseCase, centralTransactionsEnabledUseCase);
            }
          case 73:
            {
              // Accept and check each take their own get() from userAgreementRepositoryProvider.
              // Case 74 builds that repository type.
              AcceptUserAgreementUseCase acceptUserAgreementUseCase = agreementsdi.ProvideAcceptUserAgreementUseCaseFactory.provide(feature.userAgreementRepositoryProvider.get());
              CheckUserAgreementUseCase checkUserAgreementUseCase = agreementsdi.ProvideCheckUserAgreementUseCaseFactory.provide(feature.userAgreementRepositoryProvider.get());
              return (T) new UserAgreementsViewModel(acceptUserAgreementUseCase, checkUserAgreementUseCase);
            }
          case 74:
            // This yields a repository for userAgreementRepositoryProvider, built from the
            // application Context and the shared API client.
            return (T) agreementsdi.ProvideUserAgreementRepositoryFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule), shared.apiClientProvider.get());
          case 75:
            {
              // VAS products come from AirtimeDataUseCaseFactory over an object from
              // LoggerFactory, which takes the Context, the API client and BnServiceFactory
              // output.
              ik.emerge.velsario.vend.modules.airtimedata.usecases.GetVasProductsUseCase getVasProductsUseCase = AirtimeDataUseCaseFactory.provide(LoggerFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(shared.applicationContextModule),
                  shared.apiClientProvider.get(), BnServiceFactory.provide()));
              return (T) new VasProductsViewModel(getVasProductsUseCase);
            }
          case 76:
            {
              // The vend products repository takes the VendModule and NiServiceFactory output.
              ik.emerge.velsario.vend.products.VendProductsRepository vendProductsRepository = venddi.ProvideVendProductsRepositoryFactory.provide(feature.component, NiServiceFactory.provide());
              GetVendProductsUseCase getVendProductsUseCase = new GetVendProductsUseCase(vendProductsRepository);
              return (T) new VendProductsViewModel(getVendProductsUseCase);
            }
          case 77:
            {
              apppreferences.AppPreferences appPreferences = feature.appComponent.appPreferencesProvider.get();
              // Vend settings read AppPreferences through the VendModule, as in case 46.
              vendusecases.VendSettingsUseCase vendSettingsUseCase = venddi.ProvideVendSettingsUseCaseFactory.provide(feature.component, appPreferences);
              return (T) new VendViewModel(vendSettingsUseCase);
            }
          case 78:
            {
              AppComponentImpl root = feature.appComponent;
              // The configuration data source is requested twice, once for the wallet API and once
              // for its Retrofit instance. The two agree on endpoints only if
              // emergeConfigurationDataSource() returns equivalent configuration on both calls.
              EmergeConfigurationDataSource emergeConfigurationDataSource = root.emergeConfigurationDataSource();
              AppComponentImpl root2 = feature.appComponent;
              OkHttpClient okHttpClient = root2.okHttpClientProvider.get();
              EmergeConfigurationDataSource emergeConfigurationDataSource1 = root2.emergeConfigurationDataSource();
              venddi.VendModule vendModule = feature.component;
              // The wallet chain is built inside out. Retrofit comes from the OkHttpClient and the
              // Emerge configuration. The API comes from that configuration, the Retrofit instance
              // and a dispatcher provider. The cache comes from a DAO on walletDatabase. The
              // repository joins API and cache, and the use case wraps the repository. Each layer
              // takes the VendModule as its first argument.
              GetWalletUseCase getWalletUseCase = venddi.ProvideGetWalletUseCaseFactory.provide(vendModule,
                  venddi.ProvideWalletRepositoryFactory.provide(vendModule, venddi.ProvideWalletApiFactory.provide(vendModule, emergeConfigurationDataSource, venddi.ProvideWalletRetrofitFactory.provide(vendModule, okHttpClient, emergeConfigurationDataSource1), EmergeDispatcherProviderFactory.provide()),
                  venddi.ProvideWalletCacheFactory.provide(vendModule, venddi.ProvideWalletDaoFactory.provide(root.walletDatabaseProvider.get()), NiServiceFactory.provide())));
              ik.emerge.velsario.vend.modules.wallet.usecases.GetWalletPreferenceUseCase getWalletPreferenceUseCase = venddi.ProvideGetWalletPreferenceUseCaseFactory.provide(vendModule, feature.appComponent.appPreferencesProvider.get());
              return (T) new WalletViewModel(getWalletUseCase, getWalletPreferenceUseCase);
            }
          case 79:
            {
              // The token details, refresh token, web preferences and web session use cases each
              // wrap the login repository or AppPreferences. Access token and merchant info come
              // from feature helpers.
              UserTokenDetailsUseCase userTokenDetailsUseCase = UserTokenDetailsUseCaseFactory.provide(shared.loginRepository());
              sessionusecases.AccessTokenUseCase accessTokenUseCase = feature.accessTokenUseCase();
              AppComponentImpl root = feature.appComponent;
              sessionusecases.RefreshTokenUseCase refreshTokenUseCase = sessiondi.ProvideRefreshTokenUseCaseFactory.provide(root.loginRepository());
              sessionusecases.WebPreferencesUseCase webPreferencesUseCase = sessiondi.ProvideWebPreferencesUseCaseFactory.provide(root.appPreferencesProvider.get());
              sessionusecases.MerchantInfoUseCase merchantInfoUseCase = FeatureComponent.merchantInfoUseCase(feature);
              sessionusecases.WebSessionUseCase webSessionUseCase = sessiondi.ProvideWebSessionUseCaseFactory.provide(root.appPreferencesProvider.get());
              return (T) new WebviewViewModel(userTokenDetailsUseCase, accessTokenUseCase, refreshTokenUseCase,
                  webPreferencesUseCase, merchantInfoUseCase, webSessionUseCase);
            }
          case 80:
            {
              analyticsevents.TrackEventUseCase trackEventUseCase = analyticseventsdi.ProvideTrackEventUseCaseFactory.provide(shared.appPreferencesProvider.get());
              // The notification permission use case comes from NotificationManagerFactory over
              // shared.loginRepository().
              appstartusecases.NotificationPermissionUseCase notificationPermissionUseCase = NotificationManagerFactory.provide(shared.loginRepository());
              ik.emerge.velsario.environment.usecases.GetCurrentEnvironmentUseCase getCurrentEnvironmentUseCase = feature.getCurrentEnvironmentUseCase();
              AppComponentImpl root = feature.appComponent;
              apppreferences.AppPreferences appPreferences = root.appPreferencesProvider.get();
              welcomeusecases.WelcomePreferencesUseCase welcomePreferencesUseCase = new welcomeusecases.WelcomePreferencesUseCase(appPreferences);
              launch.LaunchRepository launchRepository = root.launchRepositoryProvider.get();
              appstartusecases.LaunchUseCase launchUseCase = new appstartusecases.LaunchUseCase(launchRepository);
              // A fresh IO dispatcher from IoDispatcherFactory, passed last to the view model.
              CoroutineDispatcher ioDispatcher = IoDispatcherFactory.provide();
              return (T) new WelcomeViewModel(trackEventUseCase, notificationPermissionUseCase, getCurrentEnvironmentUseCase,
                  welcomePreferencesUseCase, launchUseCase, ioDispatcher);
            }
          default:
            // Only an id with no case above gets here. Throwing AssertionError with that id stops
            // the provider from handing back null or the wrong object and names the bad id in the
            // failure. The error surfaces on the first get(), not when the provider is created.
            throw new AssertionError(providerId);
        }
      }
    }
  }
}
