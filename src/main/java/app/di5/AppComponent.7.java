package app.di5;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Vibrator;
import app.config.ConfigNameProvider;
import app.config2.ServiceNameFactory;
import app.config3.ConfigKeyFactory;
import app.config3.ConfigValueFactory;
import app.config5.ConstantStringFactory;
import app.config6.StringProvider;
import app.constants2.KeyProvider;
import app.defaults.DefaultStringProvider;
import app.features.FeatureNameProvider;
import app.help.HelpStringProvider;
import javax.inject.Provider;
import app.injection3.ViewBuilder;
import app.injection3.ViewModelComponentBuilder;
import app.keys.ProviderKeyFactory;
import app.inject.NameProvider;
import app.strings.ValueProvider;
import app.tags.TagProvider;
import app.updates.UpdateRequest;
import app.values.ValueFactory;
import app.viewmodel2.ViewModelFactories;
import app.viewmodel2.ViewModelFactoryInfoProvider;
import com.google.common.collect.ImmutableSet;
import com.velsario.iksdk.android.common.auth.ui.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.device.DeviceFactoryDataSource;
import com.velsario.iksdk.device.DeviceFactoryMediator;
import com.velsario.iksdk.device.capabilities.CapabilitiesDataSource;
import com.velsario.iksdk.device.sim.ui.ApnSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ik.emerge.velsario.base.ui.activity.CustomActivityMembersInjector;
import ik.emerge.velsario.base.ui.activity.HActivityMembersInjector;
import ik.emerge.velsario.base.ui.activity.IKBaseActivityMembersInjector;
import ik.emerge.velsario.binlist.BinListKeyFactory;
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity;
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListMembersInjector;
import ik.emerge.velsario.bluetoothdevices.printerdrawerdevices.PrinterDrawerKeyProvider;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;
import ik.emerge.velsario.cashadvance.ui.CashAdvanceKeyProvider;
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceKeyFactory;
import ik.emerge.velsario.cashadvance.viewmodels.CashAdvanceStringFactory;
import ik.emerge.velsario.bratelor.BrateLorStringFactory;
import ik.emerge.velsario.bratelor.ui.BrateLorActivity;
import ik.emerge.velsario.bratelor.ui.BrateLorActivityMembersInjector;
import ik.emerge.velsario.centraltransactions.modules.calculator.ui.CalculatorStringFactory;
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutKeyProvider;
import ik.emerge.velsario.centraltransactions.modules.home.HomeKeyProvider;
import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayKeyProvider;
import ik.emerge.velsario.centraltransactions.modules.paymentselection.ui.PaymentSelectionStringFactory;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels.ReceiptLabelProvider;
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels.ReceiptNameProvider;
import ik.emerge.velsario.centraltransactions.modules.reference.ui.ReferenceNameProvider;
import ik.emerge.velsario.centraltransactions.ui.CentralTransactionActivity;
import app.di.notification.emerge.velsario.environment.EnvironmentNameFactory;
import ik.emerge.velsario.home.HomeStringProvider;
import ik.emerge.velsario.home.modules.payme.ui.viewmodels.PayMeViewModelKeyProvider;
import ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels.SelectPaymentMethodViewModelKeyProvider;
import ik.emerge.velsario.location.LocationKeyProvider;
import ik.emerge.velsario.login.ui.viewmodels.LoginKeyFactory;
import ik.emerge.velsario.manage.businessanalytics.ui.activities.BusinessAnalyticsActivity;
import ik.emerge.velsario.manage.refund.RefundActivity;
import ik.emerge.velsario.manage.refund.RefundActivityMembersInjector;
import ik.emerge.velsario.manage.refund.RefundKeyFactory;
import ik.emerge.velsario.manage.staff.StaffLabelProvider;
import ik.emerge.velsario.manage.staff.StaffNameProvider;
import ik.emerge.velsario.manage.staff.ui.MyStaffActivity;
import ik.emerge.velsario.manage.ui.activities.MoreActivity;
import ik.emerge.velsario.manage.ui.activities.MoreActivityMembersInjector;
import ik.emerge.velsario.manage.ui.viewmodels.ViewModelNameProvider;
import ik.emerge.velsario.merchantstatus.MerchantStatusProvider;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings.SettingsActivityMembersInjector;
import ik.emerge.velsario.network.NetworkLabelProvider;
import ik.emerge.velsario.nfc.NfcTagConnection;
import ik.emerge.velsario.nfc.NfcTagListenerFactory;
import ik.emerge.velsario.notification.InboxStringFactory;
import ik.emerge.velsario.payments.PaymentStringFactory;
import ik.emerge.velsario.payments.card.datects.modules.signature.SignatureActivity;
import ik.emerge.velsario.payments.card.datects.ui.viewmodels.DatectsViewModelStringFactory;
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2;
import ik.emerge.velsario.payments.card.taponphone.ui.viewmodels.ViewModelStringFactory;
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TapOnPhoneAltStringFactory;
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TapOnPhoneStringFactory;
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkStringFactory;
import ik.emerge.velsario.payments.modules.sendpaylink.ui.SendPayLinkActivity;
import ik.emerge.velsario.receipts.ReceiptStringFactory;
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity;
import ik.emerge.velsario.settings.SettingsStringFactory;
import ik.emerge.velsario.settings.deviceselection.DeviceSelectionStringFactory;
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutDeviceTitleProvider;
import ik.emerge.velsario.settings.modules.help.HelpActivity;
import ik.emerge.velsario.settings.modules.help.HelpBaseActivity;
import ik.emerge.velsario.settings.modules.merchantdetails.MerchantDetailsTitleProvider;
import ik.emerge.velsario.splashscreen.ui.SplashActivity;
import ik.emerge.velsario.splashscreen.ui.SplashActivityMembersInjector;
import ik.emerge.velsario.splashscreen.ui.SplashKey_Factory;
import ik.emerge.velsario.transaction.cash.ui.CashKey_Factory;
import ik.emerge.velsario.transaction.mirivo.microservices.ui.viewmodel.ViewModelNameFactory;
import ik.emerge.velsario.transaction.sunmi.SunmiNameFactory;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivity;
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivityMembersInjector;
import ik.emerge.velsario.transactionhistory.modules.details.ui.TransactionDetailsKeyProvider;
import ik.emerge.velsario.transactionhistory.modules.history.ui.TransactionHistoryKeyProvider;
import ik.emerge.velsario.tutorial.ui.viewmodels.TutorialViewModelKeyProvider;
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity;
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity;
import ik.emerge.velsario.vend.common.device.VendDeviceKeyProvider;
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.AirtimeVmTagFactory;
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.DataVmTagFactory;
import ik.emerge.velsario.vend.modules.basket.ui.CartActivityMembersInjector;
import ik.emerge.velsario.vend.modules.basket.ui.CartStringFactory;
import ik.emerge.velsario.vend.modules.basket.ui.VendPrepaidCartActivity;
import ik.emerge.velsario.vend.modules.bills.ui.activities.BillPaymentsAccountInformation;
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity;
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.PaymentKeyProvider;
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.PaymentStringProvider;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidMoneyTransfersActivity;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidMoneyTransfersMembersInjector;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PrepaidUtilitiesAccountInformation;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.RequestPrepaidUtilities;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.VendSelectPrepaidUtilitiesActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.ConfirmTopUpWallet;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.ConfirmTopUpWalletMembersInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.WalletTopUpInstructionsATM;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.WalletTopUpInstructionsATMMembersInjector;
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModelNameProvider;
import ik.emerge.velsario.vend.offerings.OfferingsNameProvider;
import ik.emerge.velsario.vend.products.ProductsNameProvider;
import ik.emerge.velsario.webframework.ui.activities.WebActivity;
import ik.emerge.velsario.webframework.ui.viewmodel.WebViewModelNameProvider;
import ik.emerge.velsario.welcome.WelcomeNameProvider;
import ik.emerge.velsario.welcome.ui.WelcomeActivity;
import ik.emerge.velsario.welcome.ui.WelcomeActivityMembersInjector;
import java.util.Set;

/**
 * Holds the component implementations. Only the activity-level one has a body here; the service
 * and view-with-fragment ones add nothing to their base classes.
 */
public final class AppComponent {

  public static final class ServiceComponentImpl extends ServiceComponent {}

  public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {}

  // Activity-scoped component: injects the app's activities and holds its activity-scoped providers.
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final AppComponentImpl appComponent;

    /**
     * The same instance as this, reachable under a field name.
     */
    public final ActivityComponentImpl componentImpl = this;

    public final ContextComponent contextComponent;

    public final Activity activity;

    /**
     * Activity-scoped providers. Each one is built in the constructor from an
     * ActivitySwitchingProvider with its own integer id. The inject methods and getters call get()
     * on them, unlike the app-wide providers, which are read through appComponent.
     */
    public final Provider<EnableBluetoothUseCase> enableBluetoothUseCaseProvider;

    public final Provider<UpdateRequest> updateRequestProvider;

    public final Provider<NfcAdapter> nfcAdapterProvider;

    public final Provider<Vibrator> vibratorProvider;

    public final Provider<NfcTagConnection> nfcDeviceProvider;

    public final Provider<NfcTagListenerFactory> nfcCardProvider;

    public final Provider<NfcReader> nfcReaderProvider;

    public final Provider<TapOnPhoneRepository2> tapOnPhoneRepositoryProvider;

    public final Provider<DeviceFactoryMediator> deviceFactoryMediatorProvider;

    public final Provider<CapabilitiesDataSource> capabilitiesDataSourceProvider;

    public final Provider<DeviceFactoryDataSource> deviceFactoryDataSourceProvider;

    /**
     * Each instance serves exactly one activity. The parent component, context component and
     * activity are fixed here and never reassigned.
     */
    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ContextComponent contextComponentParam, Activity activityParam) {
      // These three fields are assigned before any provider is created. Every
      // ActivitySwitchingProvider below receives this, so anything it later reads from the
      // component is already in place.
      appComponent = appComponentImpl;
      contextComponent = contextComponentParam;
      activity = activityParam;
      // This is handed out while later provider fields are still unassigned. Nothing in the
      // constructor calls get(), and lookups only happen afterwards through the inject methods and
      // getters. Ids 0 to 10 are each used exactly once.
      this.enableBluetoothUseCaseProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<EnableBluetoothUseCase>(appComponentImpl, this, 0));
      this.updateRequestProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<UpdateRequest>(appComponentImpl, this, 1));
      // The ids do not follow field order: the NFC adapter is 4 and the vibrator 5, while the
      // reader below is 3 and the tap-on-phone repository 2. Keep each id paired with its type
      // when reordering or adding fields.
      this.nfcAdapterProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<NfcAdapter>(appComponentImpl, this, 4));
      this.vibratorProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<Vibrator>(appComponentImpl, this, 5));
      this.nfcDeviceProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<NfcTagConnection>(appComponentImpl, this, 6));
      this.nfcCardProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<NfcTagListenerFactory>(appComponentImpl, this, 7));
      this.nfcReaderProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<NfcReader>(appComponentImpl, this, 3));
      this.tapOnPhoneRepositoryProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<TapOnPhoneRepository2>(appComponentImpl, this, 2));
      this.deviceFactoryMediatorProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<DeviceFactoryMediator>(appComponentImpl, this, 8));
      this.capabilitiesDataSourceProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<CapabilitiesDataSource>(appComponentImpl, this, 9));
      this.deviceFactoryDataSourceProvider = dagger.internal.a_2.b(new ActivitySwitchingProvider<DeviceFactoryDataSource>(appComponentImpl, this, 10));
    }

    /**
     * Activities on the HActivity base only get the network tracker. Those on IKBaseActivity get
     * sdk, network tracker and base dependency, in that order. Those on CustomActivity get network
     * tracker and shared dependency. Class-specific members follow the base-class members.
     */
    @Override
    public void inject(MyProductsActivity myProductsActivity) {
      HActivityMembersInjector.injectNetworkTracker(myProductsActivity, appComponent.networkTrackerProvider.get());
    }

    @Override
    public void inject(WalletTopUpInstructionsATM walletTopUpInstructionsATM) {
      WalletTopUpInstructionsATMMembersInjector.injectNetworkTracker(walletTopUpInstructionsATM, appComponent.networkTrackerProvider.get());
    }

    @Override
    public void inject(SignatureActivity signatureActivity) {
      // The parent component is copied to a local once, and every provider is read through that
      // local. A fresh get() is made for each member.
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(signatureActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(signatureActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(signatureActivity, appComponentImpl.baseDependencyProvider.get());
    }

    @Override
    public void inject(SendPayLinkActivity sendPayLinkActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(sendPayLinkActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(sendPayLinkActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(sendPayLinkActivity, appComponentImpl.baseDependencyProvider.get());
    }

    @Override
    public void inject(MoreActivity moreActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(moreActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(moreActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(moreActivity, appComponentImpl.baseDependencyProvider.get());
      // This subclass member comes from the app-wide component, not from an activity-scoped
      // provider.
      MoreActivityMembersInjector.injectCardRepository(moreActivity, appComponentImpl.cardRepositoryProvider.get());
    }

    @Override
    public void inject(MyStaffActivity myStaffActivity) {
      HActivityMembersInjector.injectNetworkTracker(myStaffActivity, appComponent.networkTrackerProvider.get());
    }

    @Override
    public void inject(ConfirmTopUpWallet confirmTopUpWallet) {
      ConfirmTopUpWalletMembersInjector.injectNetworkTracker(confirmTopUpWallet, appComponent.networkTrackerProvider.get());
    }

    @Override
    public void inject(PrepaidUtilitiesAccountInformation prepaidUtilitiesAccountInformation) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectNetworkTracker(prepaidUtilitiesAccountInformation, appComponentImpl.networkTrackerProvider.get());
      CustomActivityMembersInjector.injectSharedDependency(prepaidUtilitiesAccountInformation, appComponentImpl.sharedDependencyProvider.get());
    }

    @Override
    public void inject(VendPrepaidCartActivity vendPrepaidCartActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      CartActivityMembersInjector.injectNetworkTracker(vendPrepaidCartActivity, appComponentImpl.networkTrackerProvider.get());
      CartActivityMembersInjector.injectSharedDependency(vendPrepaidCartActivity, appComponentImpl.sharedDependencyProvider.get());
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(helpActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(helpActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(helpActivity, appComponentImpl.baseDependencyProvider.get());
    }

    @Override
    public void inject(HelpBaseActivity helpBaseActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(helpBaseActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(helpBaseActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(helpBaseActivity, appComponentImpl.baseDependencyProvider.get());
    }

    @Override
    public void inject(CardDeviceListActivity cardDeviceListActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(cardDeviceListActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(cardDeviceListActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(cardDeviceListActivity, appComponentImpl.baseDependencyProvider.get());
      // Unlike the base-class members, the Bluetooth use case comes from this activity component's
      // own provider. It is therefore tied to this component rather than to the app component.
      CardDeviceListMembersInjector.injectEnableBluetoothUseCase(cardDeviceListActivity, enableBluetoothUseCaseProvider.get());
    }

    @Override
    public void inject(RequestPrepaidUtilities requestPrepaidUtilities) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectNetworkTracker(requestPrepaidUtilities, appComponentImpl.networkTrackerProvider.get());
      CustomActivityMembersInjector.injectSharedDependency(requestPrepaidUtilities, appComponentImpl.sharedDependencyProvider.get());
    }

    @Override
    public void inject(ReceiptOptionsActivity receiptOptionsActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(receiptOptionsActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(receiptOptionsActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(receiptOptionsActivity, appComponentImpl.baseDependencyProvider.get());
    }

    @Override
    public void inject(BrateLorActivity brateLorActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      // The payment repository is set before the network tracker. This activity sets no sdk or
      // base dependency.
      BrateLorActivityMembersInjector.injectPaymentRepository(brateLorActivity, appComponentImpl.paymentRepositoryProvider.get());
      BrateLorActivityMembersInjector.injectNetworkTracker(brateLorActivity, appComponentImpl.networkTrackerProvider.get());
    }

    @Override
    public void inject(BusinessAnalyticsActivity businessAnalyticsActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectNetworkTracker(businessAnalyticsActivity, appComponentImpl.networkTrackerProvider.get());
      CustomActivityMembersInjector.injectSharedDependency(businessAnalyticsActivity, appComponentImpl.sharedDependencyProvider.get());
    }

    @Override
    public void inject(SunmiTransactionActivity sunmiTransactionActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(sunmiTransactionActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(sunmiTransactionActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(sunmiTransactionActivity, appComponentImpl.baseDependencyProvider.get());
      SunmiTransactionActivityMembersInjector.injectAppSettings(sunmiTransactionActivity, appComponentImpl.appSettingsProvider.get());
    }

    @Override
    public void inject(VendSelectPrepaidUtilitiesActivity vendSelectPrepaidUtilitiesActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectNetworkTracker(vendSelectPrepaidUtilitiesActivity, appComponentImpl.networkTrackerProvider.get());
      CustomActivityMembersInjector.injectSharedDependency(vendSelectPrepaidUtilitiesActivity, appComponentImpl.sharedDependencyProvider.get());
    }

    @Override
    public void inject(MirivoMoverDialogActivity mirivoMoverDialogActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(mirivoMoverDialogActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(mirivoMoverDialogActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(mirivoMoverDialogActivity, appComponentImpl.baseDependencyProvider.get());
    }

    /**
     * This method sets no members. An instance passed here leaves this method unchanged.
     */
    @Override
    public void inject(CentralTransactionActivity centralTransactionActivity) {
    }

    @Override
    public void inject(RefundActivity refundActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(refundActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(refundActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(refundActivity, appComponentImpl.baseDependencyProvider.get());
      RefundActivityMembersInjector.injectSharedDependency(refundActivity, appComponentImpl.sharedDependencyProvider.get());
    }

    @Override
    public void inject(SelectPaymentMethodActivity selectPaymentMethodActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(selectPaymentMethodActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(selectPaymentMethodActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(selectPaymentMethodActivity, appComponentImpl.baseDependencyProvider.get());
    }

    @Override
    public void inject(WebActivity webActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(webActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(webActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(webActivity, appComponentImpl.baseDependencyProvider.get());
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(settingsActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(settingsActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(settingsActivity, appComponentImpl.baseDependencyProvider.get());
      // The tap-on-phone repository is the activity-scoped one (id 2). The sdk auth object in the
      // next line comes from the app component.
      SettingsActivityMembersInjector.injectTapOnPhoneRepository(settingsActivity, tapOnPhoneRepositoryProvider.get());
      SettingsActivityMembersInjector.injectSdkAuth(settingsActivity, appComponentImpl.sdkAuthProvider.get());
    }

    @Override
    public void inject(PrepaidMoneyTransfersActivity prepaidMoneyTransfersActivity) {
      PrepaidMoneyTransfersMembersInjector.injectNetworkTracker(prepaidMoneyTransfersActivity, appComponent.networkTrackerProvider.get());
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      IKBaseActivityMembersInjector.injectSdk(splashActivity, appComponentImpl.sdkProvider.get());
      IKBaseActivityMembersInjector.injectNetworkTracker(splashActivity, appComponentImpl.networkTrackerProvider.get());
      IKBaseActivityMembersInjector.injectBaseDependency(splashActivity, appComponentImpl.baseDependencyProvider.get());
      // The network tracker is fetched from the provider again and given to the SplashActivity
      // injector. This happens after the base-class injector has already set its own field from a
      // separate get().
      SplashActivityMembersInjector.injectNetworkTracker(splashActivity, appComponentImpl.networkTrackerProvider.get());
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      AppComponentImpl appComponentImpl = appComponent;
      // Welcome gets tracker, shared dependency and card repository, all from the app component,
      // through its own injector rather than a base-class one.
      WelcomeActivityMembersInjector.injectNetworkTracker(welcomeActivity, appComponentImpl.networkTrackerProvider.get());
      WelcomeActivityMembersInjector.injectSharedDependency(welcomeActivity, appComponentImpl.sharedDependencyProvider.get());
      WelcomeActivityMembersInjector.injectCardRepository(welcomeActivity, appComponentImpl.cardRepositoryProvider.get());
    }

    @Override
    public void inject(BillPaymentsAccountInformation billPaymentsAccountInformation) {
      AppComponentImpl appComponentImpl = appComponent;
      CustomActivityMembersInjector.injectNetworkTracker(billPaymentsAccountInformation, appComponentImpl.networkTrackerProvider.get());
      CustomActivityMembersInjector.injectSharedDependency(billPaymentsAccountInformation, appComponentImpl.sharedDependencyProvider.get());
    }

    /**
     * Builds the key set and a new ViewModelComponent on every call. Nothing is cached between
     * calls.
     */
    @Override
    public ViewModelFactories.FactoryHolder getViewModelFactories() {
      Set<String> set = getViewModelKeys();
      ContextComponent contextComponentImpl = contextComponent;
      AppComponentImpl appComponentImpl = appComponent;
      // The view model component shares this activity's app and context components, not the
      // activity itself.
      return ViewModelFactoryInfoProvider.create(set, new ViewModelComponent(appComponentImpl, contextComponentImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      ContextComponent contextComponentImpl = contextComponent;
      AppComponentImpl appComponentImpl = appComponent;
      return new ViewModelComponent(appComponentImpl, contextComponentImpl);
    }

    @Override
    public ViewBuilder getViewComponentBuilder() {
      // A new builder per call, with no state taken from this component.
      return new ViewComponentBuilder();
    }

    // Keys of every view model the activities can create.
    @Override
    public Set<String> getViewModelKeys() {
      // Duplicate keys collapse into a single entry without an error. Two view models returning
      // the same string would be indistinguishable in this set. Iteration keeps the order written
      // here.
      return ImmutableSet.of(AboutDeviceTitleProvider.provideTitle(),
          StaffLabelProvider.provideStaffLabel(),
          ApnSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServiceNameFactory.provideServiceName(),
          AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CartStringFactory.provideCartString(),
          new String[]{BinListKeyFactory.provideBinListKey(), ConfigValueFactory.provide(), ConfigKeyFactory.provide(), ProviderKeyFactory.provideKey(),
          CalculatorStringFactory.provideString(), ConstantStringFactory.provideString(),
          DeviceSelectionStringFactory.provideDeviceSelectionString(), StringProvider.provideString(),
          CashAdvanceStringFactory.provideString(), CashAdvanceKeyFactory.provideKey(),
          CashKey_Factory.provideKey(), BrateLorStringFactory.provideString(),
          HomeKeyProvider.provideKey(),
          CashAdvanceKeyProvider.provideKey(),
          CheckoutKeyProvider.provideCheckoutKey(), DefaultStringProvider.provideString(), ConfigNameProvider.provideName(),
          KeyProvider.resolveKey(), MirivoDeviceListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ViewModelNameFactory.provideViewModelName(),
          DatectsViewModelStringFactory.provideString(),
          VendDeviceKeyProvider.provideKey(), ValueFactory.provideValue(), EnvironmentNameFactory.provideEnvironment(),
          HelpStringProvider.provideString(), HomeStringProvider.provideString(), InboxStringFactory.provideString(),
          LocationKeyProvider.provideKey(), MerchantDetailsTitleProvider.provideTitle(),
          MerchantStatusProvider.provideMerchantStatusLabel(), ViewModelNameProvider.provideName(),
          StaffNameProvider.provideName(), NetworkLabelProvider.provideNetworkLabel(),
          PayMeViewModelKeyProvider.provideKey(),
          PayKeyProvider.providePayKey(),
          PaymentStringProvider.provideString(),
          PaymentSelectionStringFactory.provideString(),
          PaymentStringFactory.provideString(), OfferingsNameProvider.provideName(),
          AirtimeVmTagFactory.provideTag(),
          ReceiptLabelProvider.provideReceiptLabel(),
          PrinterDrawerKeyProvider.provideKey(), NameProvider.provideName(),
          ReceiptNameProvider.provideReceiptName(),
          ReferenceNameProvider.provideReferenceName(),
          RefundKeyFactory.provideKey(),
          PaymentKeyProvider.provideKey(),
          SelectPaymentMethodViewModelKeyProvider.provideKey(),
          SendPayLinkStringFactory.provideString(), ReceiptStringFactory.provideReceiptString(),
          SettingsStringFactory.provideSettingsString(), LoginKeyFactory.provideKey(),
          SplashKey_Factory.provideKey(), SunmiNameFactory.provideName(),
          TapOnPhoneStringFactory.provideString(),
          TapOnPhoneAltStringFactory.provideString(),
          ViewModelStringFactory.createKey(),
          TransactionDetailsKeyProvider.provideDetailsKey(),
          TransactionHistoryKeyProvider.provideHistoryKey(), FeatureNameProvider.provideName(),
          TutorialViewModelKeyProvider.provideKey(), ValueProvider.resolveValue(),
          DataVmTagFactory.provideTag(),
          ProductsNameProvider.provideName(), TagProvider.provideTag(),
          WalletViewModelNameProvider.provideName(),
          WebViewModelNameProvider.provideName(), WelcomeNameProvider.provideName()});
    }
  }
}
